/*
 * Loads localized strings from the messages bundle into the static fields when the class loads,
 * for the anti-virus warning text.
 */
package com.ibm.imcc.antivirus.warning;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.ibm.imcc.antivirus.warning.messages"; //$NON-NLS-1$
    public static String AntiVirus_Warning_Message;
    /**
     * Bound with two arguments: the raw URL, then the same URL with ampersands doubled.
     */
    public static String AntiVirus_Warning_Link_Clause;
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {}
}

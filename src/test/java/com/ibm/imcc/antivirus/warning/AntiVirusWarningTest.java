/*
 * Checks the statuses AntiVirusWarning returns by driving it through the Installer stub's
 * evaluate, which turns string arguments (job kind, whether prerequisites are being checked, an
 * optional URL) into an evaluation context. Every expected warning text is read from the messages
 * resource bundle, so the tests keep passing when that wording changes.
 */
package com.ibm.imcc.antivirus.warning;

import static com.ibm.cic.agent.core.Installer.evaluate;
import static org.eclipse.core.runtime.IStatus.*;
import static org.junit.Assert.assertEquals;

import java.util.ResourceBundle;
import org.eclipse.core.runtime.IStatus;
import org.junit.Test;

public class AntiVirusWarningTest {

    /**
     * Read once when the class loads; if the bundle or key is missing, class initialization fails
     * and so does every test here.
     */
    private static final String MESSAGE = ResourceBundle.getBundle("com.ibm.imcc.antivirus.warning.messages")
            .getString("AntiVirus_Warning_Message");

    private static void assertStatus(int severity, String message, IStatus status) {
        assertEquals(severity, status.getSeverity());
        assertEquals(message, status.getMessage());
    }

    @Test
    public void installWarnsWithBundleMessage() {
        assertStatus(WARNING, MESSAGE, evaluate("install", "true"));
    }

    @Test
    public void okUnlessCheckingAnInstall() {
        assertEquals(OK, evaluate("install", "false").getSeverity());
        assertEquals(OK, evaluate("uninstall", "true").getSeverity());
        assertStatus(WARNING, MESSAGE, evaluate("no-offering", "true"));
    }

    @Test
    public void urlAddsLinkClause() {
        // The href keeps "h?a&b" as given while the link text doubles "&" to "&&"; a blank URL
        // such as " " adds no clause at all.
        assertStatus(WARNING, MESSAGE + " For more information, see <a href=\"h?a&b\">h?a&&b</a>.",
                evaluate("install", "true", "h?a&b"));
        assertStatus(WARNING, MESSAGE, evaluate("install", "true", " "));
    }

    @Test
    public void failingUrlGivesError() {
        // The exception thrown from getUrl is expected back as an ERROR status carrying its
        // message, not thrown out of evaluate.
        IStatus status = new AntiVirusWarning() {
            @Override
            protected String getUrl() {
                throw new IllegalStateException("no url");
            }
        }.evaluate(false, true);
        assertStatus(ERROR, "no url", status);
    }
}

// Stand-in for the installer's API.
package com.ibm.cic.agent.core.api;

public interface IAgent {
    /** Whether the installer is checking prerequisites. */
    boolean isCheckingPrerequisites();
}

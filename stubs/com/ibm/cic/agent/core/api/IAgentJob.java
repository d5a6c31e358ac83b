// Stand-in for the installer's API.
package com.ibm.cic.agent.core.api;

import com.ibm.cic.common.core.model.IOffering;

public interface IAgentJob {
    /** The job's offering, or null. */
    IOffering getOffering();

    /** Whether the job is an uninstall. */
    boolean isUninstall();
}

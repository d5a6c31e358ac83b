package com.ibm.imcc.antivirus.warning;

import com.ibm.cic.agent.core.api.IAgent;
import com.ibm.cic.agent.core.api.IAgentJob;
import com.ibm.cic.common.core.model.IOffering;
import com.ibm.cic.common.core.model.ISelectionExpression;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Prerequisite condition that reports the anti-virus warning message while prerequisites are checked.
 */
public class AntiVirusWarning implements ISelectionExpression {

    public static final String PLUGIN_ID = "com.ibm.imcc.antivirus.warning";

    /**
     * Returns OK_STATUS when prerequisites are not being checked or the job is an uninstall,
     * otherwise a warning status carrying the anti-virus message.
     */
    public IStatus evaluate(EvaluationContext context) {
        // The context must be an IAdaptable that adapts to both IAgent and IAgentJob; a failed
        // cast or a null adapter throws here, outside the try below.
        IAdaptable adaptable = (IAdaptable) context;
        IAgent agent = adaptable.getAdapter(IAgent.class);
        return evaluate(isUninstallJob(adaptable), agent.isCheckingPrerequisites());
    }

    public IStatus evaluate(boolean isUninstallJob, boolean isCheckingPreReqs)
    {
        IStatus status = Status.OK_STATUS;
        if(!isCheckingPreReqs) 
        {
            return Status.OK_STATUS;
        }

        if (isUninstallJob)
            return status; // no prereq to check for uninstall
        try
        {
            String url = getUrl();
            if (url == null || url.trim().length() == 0)
            {
                status = new Status(IStatus.WARNING, PLUGIN_ID, -1, Messages.AntiVirus_Warning_Message, null);				
            }
            else
            {
                // escape ampersands in the text shown for the link
                String link = url.replace("&", "&&");
                // Messages.bind puts the raw url in {0} and the ampersand-escaped copy in {1} of
                // the link clause.
                String msg = Messages.AntiVirus_Warning_Message + " " + Messages.bind(Messages.AntiVirus_Warning_Link_Clause, new String[]{url, link});
                status = new Status(IStatus.WARNING, PLUGIN_ID, -1, msg, null);
            }
        }
        catch (Throwable t)
        {
            // Any throwable from getUrl or bind becomes an ERROR status instead of escaping the
            // prerequisite check.
            status = new Status(IStatus.ERROR, PLUGIN_ID, -1, t.getMessage(), null);
        }
        return status;
    }

    private boolean isUninstallJob(IAdaptable adaptable) {
        IAgentJob job = adaptable.getAdapter(IAgentJob.class);
        // A job without an offering counts as not an uninstall, so it still gets the warning.
        IOffering offer = job.getOffering();
        if (offer == null)
            return false;

        if (job.isUninstall())
            return true;

        return false;
    }

    /**
     * Returns null here, so only the plain message is used unless a subclass supplies a URL.
     */
    protected String getUrl() 
    {
        return null;
    }
}

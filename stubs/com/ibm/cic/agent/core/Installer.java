// Stand-in for the installer that loads the plug-in: the context for one job, built from the
// command line, handed to AntiVirusWarning.evaluate.
package com.ibm.cic.agent.core;

import com.ibm.cic.agent.core.api.IAgent;
import com.ibm.cic.agent.core.api.IAgentJob;
import com.ibm.cic.common.core.model.IOffering;
import com.ibm.cic.common.core.model.ISelectionExpression.EvaluationContext;
import com.ibm.imcc.antivirus.warning.AntiVirusWarning;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;

public record Installer(String job, boolean checking) implements EvaluationContext, IAdaptable, IAgent, IAgentJob {

    /**
     * Arguments: install, uninstall or no-offering; true or false for checking prerequisites;
     * an optional URL for getUrl. Prints the status.
     */
    public static void main(String[] args) {
        System.out.println(evaluate(args));
    }

    /** Evaluates AntiVirusWarning for the arguments of main. */
    public static IStatus evaluate(String... args) {
        AntiVirusWarning condition = args.length < 3 ? new AntiVirusWarning() : new AntiVirusWarning() {
            @Override
            protected String getUrl() {
                return args[2];
            }
        };
        return condition.evaluate(new Installer(args[0], Boolean.parseBoolean(args[1])));
    }

    @Override
    public <T> T getAdapter(Class<T> adapter) {
        return adapter.isInstance(this) ? adapter.cast(this) : null;
    }

    @Override
    public boolean isCheckingPrerequisites() {
        return checking;
    }

    @Override
    public IOffering getOffering() {
        return job.equals("no-offering") ? null : new IOffering() { };
    }

    @Override
    public boolean isUninstall() {
        return job.equals("uninstall");
    }
}

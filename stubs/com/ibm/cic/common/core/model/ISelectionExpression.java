// Stand-in for the installer's API.
package com.ibm.cic.common.core.model;

import org.eclipse.core.runtime.IStatus;

public interface ISelectionExpression {
    /** Evaluates the condition in the installer's context. */
    IStatus evaluate(EvaluationContext context);

    interface EvaluationContext {
    }
}

package app.flow;

import app.controller.NodeLogLambda;

/**
 * Receives each constraint change together with its NodeLogLambda.
 */
public interface ConstraintsListener {
    void onConstraintsChanged(NodeLogLambda nodeLogLambda, ArrangeTabBindingBase arrangeTabBindingBase);
}

/*
 * Callback that receives a WorkSpec together with an ArrangeTabBindingBase describing its
 * constraint state.
 */
package app.flow;

import androidx.work.impl.model.WorkSpec;

public interface ConstraintsListener {
    void onConstraintsChanged(WorkSpec nodeLogLambda, ArrangeTabBindingBase arrangeTabBindingBase);
}

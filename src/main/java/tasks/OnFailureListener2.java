/*
 * Callback that receives the Exception of a failed task through onFailure.
 */
package tasks;

public interface OnFailureListener2 {

    void onFailure(Exception e);
}

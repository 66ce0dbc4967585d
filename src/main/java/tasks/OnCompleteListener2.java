/*
 * Callback that receives a Task2 through onComplete when notified.
 */
package tasks;

public interface OnCompleteListener2 {

    void onComplete(Task2 task);
}

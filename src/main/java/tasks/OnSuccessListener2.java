/*
 * Callback that receives a task's result as an untyped Object through onSuccess.
 */
package tasks;

public interface OnSuccessListener2 {

    void onSuccess(Object result);
}

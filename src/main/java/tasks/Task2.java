/*
 * Declares a task contract: callers check isSuccessful, read getResult or getException, or attach
 * success and failure listeners, which return a TaskImpl.
 */
package tasks;

import taskimpl.TaskImpl;

public abstract class Task2 {

    public abstract TaskImpl addOnFailureListener(OnFailureListener2 listener);

    public abstract boolean isSuccessful();

    public abstract TaskImpl addOnSuccessListener(OnSuccessListener2 listener);

    public abstract Object getResult();

    public abstract Exception getException();
}

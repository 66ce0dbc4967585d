package picker.callbacks;

/**
 * Callbacks from a time dialog: the chosen hour and minute, or cancellation.
 */
public interface TimeDialogListener {
    void onTimeSelected(int hour, int minute);
    void onTimeDialogCancelled();
}

package picker.callbacks;

/**
 * Callbacks from a date dialog: the chosen day, month and year, or cancellation.
 */
public interface DateDialogListener {
    void onDateSelected(int day, int month, int year);
    void onDateDialogCancelled();
}

package picker.callbacks;

/**
 * Callbacks from an item dialog: the chosen item's id, or cancellation.
 */
public interface ItemDialogListener {
    void onItemSelected(long id);
    void onDialogCancelled();
}

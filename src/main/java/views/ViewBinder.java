package views;

/**
 * Binds the chat's views; InputBoxObserver takes one but keeps only the hint and the input box.
 */
public interface ViewBinder {
}

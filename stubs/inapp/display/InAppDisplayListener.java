// Stand-in for Firebase In-App Messaging display's impression timer listener (the display library is
// not served): it belongs to the display whose shown message it reports.
package inapp.display;

public class InAppDisplayListener {
    public final InAppMessageDisplay display;

    public InAppDisplayListener(InAppMessageDisplay display) {
        this.display = display;
    }
}

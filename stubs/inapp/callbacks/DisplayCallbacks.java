// Stand-in for Firebase In-App Messaging's display callbacks (not on the build's class path): the
// display reports a message's impression through it.
package inapp.callbacks;

public interface DisplayCallbacks {
    void impressionDetected();
}

// Stand-in for Firebase In-App Messaging display's renewable timer callback (the display library is
// not served): called once when the timer runs out.
package inapp.util;

public interface TimerCallback {
    void onFinish();
}

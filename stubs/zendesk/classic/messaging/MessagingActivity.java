// Stand-in for zendesk.classic.messaging.MessagingActivity of the Zendesk classic SDK (not served by any
// registry): the chat screen. Only the members the app reads: the output uri of a photo being taken, and the
// attachment picker, photo-file provider and activity holder its attachment menu calls.
package zendesk.classic.messaging;

import android.app.Activity;
import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

public class MessagingActivity extends AppCompatActivity {
    /** Where the photo being taken is saved. */
    public Uri z;

    /** The static the app reads before it opens this app's system settings from the chat. */
    public static Object K;

    /** The attachment picker of the chat. */
    public AttachmentPicker J;

    /** Makes the files a taken photo is saved to. */
    public PhotoFiles G;

    /** Holds the chat's activity. */
    public ActivityHolder H;

    /** Picks documents, media and photos for the chat. */
    public static class AttachmentPicker {
        /** Launches the document picker with the chat's document types. */
        public ActivityResultLauncher<Object> documentPicker;

        /** Opens the media picker. */
        public void selectMedia() {
        }

        /** Takes a photo saved to the given uri. */
        public void takePhoto(Uri output) {
        }
    }

    /** Makes the files a taken photo is saved to. */
    public static class PhotoFiles {
        /** A new uri to save a taken photo to (none in this stand-in). */
        public Uri createUriToSaveTakenPicture() {
            return null;
        }
    }

    /** Holds the chat's activity. */
    public static class ActivityHolder {
        public Activity activity;
    }
}

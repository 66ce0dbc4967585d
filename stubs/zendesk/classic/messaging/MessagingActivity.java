// Stand-in for zendesk.classic.messaging.MessagingActivity of the Zendesk classic SDK (not served by any
// registry): the chat screen. Only the members the app reads: the output uri of a photo being taken.
package zendesk.classic.messaging;

import android.net.Uri;
import androidx.appcompat.app.AppCompatActivity;

public class MessagingActivity extends AppCompatActivity {
    /** Where the photo being taken is saved. */
    public Uri z;

    /** The static the app reads before it opens this app's system settings from the chat. */
    public static Object K;
}

// Stand-in for zendesk.support.request.RequestActivity of the Zendesk Support SDK (not served by any
// registry): the support-request screen the app's floating support button opens (app/util4/FabActions)
// through RequestActivity.builder().intent(context).
package zendesk.support.request;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class RequestActivity extends AppCompatActivity {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Intent intent(Context context) {
            return new Intent(context, RequestActivity.class);
        }
    }
}

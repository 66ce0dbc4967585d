// Stand-in for zendesk.core.MediaFileResolver_Factory of the Zendesk classic SDK (not served by any
// registry). Only the member app/messaging calls: newInstance(Context).
package zendesk.core;

import android.content.Context;

public final class MediaFileResolver_Factory {
    private MediaFileResolver_Factory() {
    }

    public static MediaFileResolver newInstance(Context context) {
        return new MediaFileResolver(context);
    }
}

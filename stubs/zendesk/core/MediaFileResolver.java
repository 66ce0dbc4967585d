// Stand-in for zendesk.core.MediaFileResolver of the Zendesk classic SDK (not served by any registry).
// Only what the app's chat module (app/messaging) uses: it is made from a Context and kept with
// an executor in MediaUploadDependencies.
package zendesk.core;

import android.content.Context;

public final class MediaFileResolver {
    public final Context context;

    public MediaFileResolver(Context context) {
        this.context = context;
    }
}

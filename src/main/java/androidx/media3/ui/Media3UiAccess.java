// Accessor for package-private members of PlayerControlView that the app's merged code (app.adapters.MultiTypeAdapter3) reads.
package androidx.media3.ui;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class Media3UiAccess {
    private Media3UiAccess() {
    }

    /** A row holder of the player controls' settings list, for the settings list the merged adapter builds. */
    public static RecyclerView.ViewHolder newSettingViewHolder(PlayerControlView host, View itemView) {
        return host.new SettingViewHolder(itemView);
    }
}

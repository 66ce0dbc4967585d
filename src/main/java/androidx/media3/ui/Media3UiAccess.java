// Accessor for package-private members of PlayerControlView that the app's merged code (app.adapters.MultiTypeAdapter3) reads.
package androidx.media3.ui;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.reflect.Constructor;

public final class Media3UiAccess {
    private Media3UiAccess() {
    }

    /**
     * A row holder of the player controls' settings list, for the settings list the merged adapter builds. The holder
     * class is private to PlayerControlView, so its constructor is reached by reflection.
     */
    public static RecyclerView.ViewHolder newSettingViewHolder(PlayerControlView host, View itemView) {
        try {
            Constructor<?> constructor = Class.forName("androidx.media3.ui.PlayerControlView$SettingViewHolder")
                    .getDeclaredConstructor(PlayerControlView.class, View.class);
            constructor.setAccessible(true);
            return (RecyclerView.ViewHolder) constructor.newInstance(host, itemView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

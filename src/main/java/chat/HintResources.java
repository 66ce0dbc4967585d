package chat;

import android.content.res.Resources;

/**
 * The resources the chat's input field takes its hint text from.
 */
public final class HintResources {
    public final Resources resources;

    public HintResources(Resources resources) {
        this.resources = resources;
    }
}

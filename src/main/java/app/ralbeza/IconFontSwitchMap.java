package app.ralbeza;

import com.elmerio.models.appArchitecture.AppData;

/**
 * The branch index of each icon font in the tab bar's font choice: 1 for the default icon font, 2 for
 * the rounded stroke font, 0 for a font that has no branch.
 */
public final class IconFontSwitchMap {
    public static final int[] $SwitchMap$com$elmerio$models$appArchitecture$AppData$IconFont;

    static {
        int[] map = new int[AppData.IconFont.values().length];
        map[AppData.IconFont.ElmerioIcons.ordinal()] = 1;
        map[AppData.IconFont.HugeStroke.ordinal()] = 2;
        $SwitchMap$com$elmerio$models$appArchitecture$AppData$IconFont = map;
    }

    private IconFontSwitchMap() {
    }
}

/*
 * Builds a table, once at class load, that maps each Notification.Type ordinal to a case number
 * from 1 to 4 for switch statements.
 */
package app.ui.holder;

import com.elmerio.models.Notification;

// Maps Notification.Type ordinals to switch indices.
public abstract class NotificationTypeMapping {

    public static final int[] $SwitchMap$com$elmerio$models$Notification$Type;

    static {
        // There is one slot per constant; a type not named below, or missing at run time so that
        // its NoSuchFieldError is ignored, keeps 0.
        int[] is = new int[Notification.Type.values().length];
        try {
            is[Notification.Type.Order.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Notification.Type.Comment.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Notification.Type.Rating.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Notification.Type.Campaign.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$elmerio$models$Notification$Type = is;
    }
}

/*
 * Builds log text for the big-picture notification flow when it is invoked. One constructor picks
 * a fixed message by type. The other records the device manufacturer, the SDK level and the
 * per-manufacturer limit map so that invoke can report them.
 */
package app.dispatch2;

import app.inapp.utils.InAppUtils;

import kotlin.jvm.functions.Function0;

public final class BigPictureLogger implements Function0 {
    public final int type;
    public final InAppUtils inAppUtils;

    public final String manufacturer;
    public final int sdkVersion;
    public final java.util.Map<String, Integer> animatedImageLimits;

    /**
     * This constructor is used for the fixed messages; it leaves the device fields null or zero,
     * so invoke falls through to the type switch.
     */
    public BigPictureLogger(InAppUtils inAppUtils, int i) {
        this.type = i;
        this.inAppUtils = inAppUtils;
        this.manufacturer = null;
        this.sdkVersion = 0;
        this.animatedImageLimits = null;
    }

    /** The device and the per-manufacturer minimum API levels the animated image is checked against. */
    public BigPictureLogger(String manufacturer, int sdkVersion, java.util.Map<String, Integer> animatedImageLimits, int i) {
        this.type = i;
        this.inAppUtils = null;
        this.manufacturer = manufacturer;
        this.sdkVersion = sdkVersion;
        this.animatedImageLimits = animatedImageLimits;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A non-null manufacturer takes priority over the type, so an instance built with a
        // manufacturer always yields this device line, whatever i was. The map is printed through
        // its toString.
        if (this.manufacturer != null) {
            return "PushBase_9.2.1_BigPictureNotificationBuilder applyAnimatedImageStyle(): Manufacturer: "
                    + this.manufacturer + ", SDK: " + this.sdkVersion + ", limits: " + this.animatedImageLimits;
        }
        // Types 0 and 1 come from the big-picture build step, and 2 from a blank image URL. Types
        // 3 to 5 give the reason an animated image was skipped: a blank URL, the Android version
        // or the OEM. Any other value, negatives included, means the URL could not be fetched.
        switch (this.type) {
            case 0:
                this.inAppUtils.getClass();
                return "PushBase_9.2.1_BigPictureNotificationBuilder buildNotificationWithBigPicture: Attempting to add big picture style.";
            case 1:
                this.inAppUtils.getClass();
                return "PushBase_9.2.1_BigPictureNotificationBuilder buildNotificationWithBigPicture: No valid image style found.";
            case 2:
                this.inAppUtils.getClass();
                return "PushBase_9.2.1_BigPictureNotificationBuilder applyImageStyleIfExists(): Image Url is null or blank";
            case 3:
                this.inAppUtils.getClass();
                return "PushBase_9.2.1_BigPictureNotificationBuilder applyAnimatedImageStyle(): Animated Image URL is null or blank.";
            case 4:
                this.inAppUtils.getClass();
                return "PushBase_9.2.1_BigPictureNotificationBuilder applyAnimatedImageStyle(): Animated Image not supported on current Android version.";
            case 5:
                this.inAppUtils.getClass();
                return "PushBase_9.2.1_BigPictureNotificationBuilder applyAnimatedImageStyle(): Animated Image not supported on current OEM";
            default:
                this.inAppUtils.getClass();
                return "PushBase_9.2.1_BigPictureNotificationBuilder applyAnimatedImageStyle():  Cannot fetch animated image url";
        }
    }
}

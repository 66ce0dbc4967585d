package app.support;

import kotlin.jvm.functions.Function0;

/**
 * Fixed log texts of the push image helpers: type 11 a static image that could not be loaded,
 * any other type a failure while checking whether an image URL is animated.
 */
public final class StaticLogMessage implements Function0 {
    public final int type;

    public StaticLogMessage(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 11:
                return "PushBase_BigPictureNotificationBuilder applyStaticImageStyle() : Image could not be downloaded";
            default:
                return "PushBase_Utils isGifOrWebp() : ";
        }
    }
}

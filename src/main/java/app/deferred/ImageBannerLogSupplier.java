/*
 * Returns one of seven fixed image-banner log lines, picked by id when invoke() runs; the builder
 * is only null-checked and never read for content.
 */
package app.deferred;

import com.google.firebase.messaging.q_2;

import kotlin.jvm.functions.Function0;

/** Builds the log messages of the image banner builder on demand. */
public final class ImageBannerLogSupplier implements Function0 {
    /**
     * Ids 0 to 5 select their own case; any other id yields the bare buildExpandedImageBanner
     * prefix.
     */
    public final int id;
    public final q_2 builder;

    public ImageBannerLogSupplier(q_2 builder, int id) {
        this.id = id;
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0: {
                q_2 bannerBuilder = this.builder;
                // Throws NullPointerException when builder is null; each case repeats this check
                // before returning its constant.
                bannerBuilder.getClass();
                return "RichPush_6.2.1_ImageBannerBuilder buildCollapsedImageBanner() : Will try to build image banner template";
            }
            case 1: {
                q_2 bannerBuilder = this.builder;
                bannerBuilder.getClass();
                return "RichPush_6.2.1_ImageBannerBuilder buildCollapsedImageBanner() : ";
            }
            case 2: {
                q_2 bannerBuilder = this.builder;
                bannerBuilder.getClass();
                return "RichPush_6.2.1_ImageBannerBuilder buildExpandedImageBannerText() : Will try to build image banner text.";
            }
            case 3: {
                q_2 bannerBuilder = this.builder;
                bannerBuilder.getClass();
                // Case 3 is the fixed message for an unrecognised widget, while cases 1, 4 and the
                // default carry only a method prefix.
                return "RichPush_6.2.1_ImageBannerBuilder buildExpandedImageBannerText() : Unknown widget. Ignoring";
            }
            case 4: {
                q_2 bannerBuilder = this.builder;
                bannerBuilder.getClass();
                return "RichPush_6.2.1_ImageBannerBuilder buildExpandedImageBannerText() : ";
            }
            case 5: {
                q_2 bannerBuilder = this.builder;
                bannerBuilder.getClass();
                return "RichPush_6.2.1_ImageBannerBuilder buildExpandedImageBanner() : Will try to build image banner.";
            }
            default: {
                q_2 bannerBuilder = this.builder;
                bannerBuilder.getClass();
                return "RichPush_6.2.1_ImageBannerBuilder buildExpandedImageBanner() : ";
            }
        }
    }
}

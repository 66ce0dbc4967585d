/*
 * Supplies, as a Kotlin Function0, one of two carousel image-download log lines chosen by id, with
 * the image URL appended; the text is built only when invoke() runs.
 */
package app.deferred;

import kotlin.jvm.functions.Function0;

/** Builds the image download log messages of the carousel builder on demand. */
public final class CarouselImageLogSupplier implements Function0 {
    public final int id;
    public final ArrangeTabBindingBase builder;
    public final String imageUrl;

    public CarouselImageLogSupplier(ArrangeTabBindingBase builder, String imageUrl, int id) {
        this.id = id;
        this.builder = builder;
        this.imageUrl = imageUrl;
    }

    @Override
    public final Object invoke() {
        // Id 0 gives the "will try to download" line; every other id, negative ones included,
        // falls to the success line. A null imageUrl is appended as the text null.
        switch (id) {
            case 0: {
                ArrangeTabBindingBase carouselBuilder = this.builder;
                carouselBuilder.getClass();
                return "RichPush_6.2.1_CarouselBuilder run() : Will try to download image: " + this.imageUrl;
            }
            default: {
                ArrangeTabBindingBase carouselBuilder = this.builder;
                carouselBuilder.getClass();
                return "RichPush_6.2.1_CarouselBuilder run() : Successfully downloaded image:" + this.imageUrl;
            }
        }
    }
}

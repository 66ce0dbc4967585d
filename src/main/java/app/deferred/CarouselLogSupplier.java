/*
 * Maps a numeric id to one fixed carousel-builder log line and returns it from invoke(), so the
 * text is built only when a caller asks for it. The builder reference is held for every case, but
 * only the template case reads data from it.
 */
package app.deferred;

import kotlin.jvm.functions.Function0;

/** Builds the log messages of the carousel builder on demand. */
public final class CarouselLogSupplier implements Function0 {
    /**
     * Selects the message: ids 0 through 7 each have their own case, and any other value gives the
     * auto-start carousel line.
     */
    public final int id;
    public final ArrangeTabBindingBase builder;

    public CarouselLogSupplier(ArrangeTabBindingBase builder, int id) {
        this.id = id;
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0: {
                ArrangeTabBindingBase carouselBuilder = this.builder;
                // getClass() is called only for its effect: it throws NullPointerException when
                // builder is null, so a null builder fails here even though this message never
                // reads it.
                carouselBuilder.getClass();
                return "RichPush_6.2.1_CarouselBuilder buildSimpleCarousel() : Does not have minimum text.";
            }
            case 1: {
                ArrangeTabBindingBase carouselBuilder = this.builder;
                carouselBuilder.getClass();
                return "RichPush_6.2.1_CarouselBuilder downloadAndSaveImages() : Downloading images for template.";
            }
            case 2: {
                ArrangeTabBindingBase carouselBuilder = this.builder;
                carouselBuilder.getClass();
                // Cases 2, 3 and 6 return only a method prefix ending in " : ", with no detail
                // after it.
                return "RichPush_6.2.1_CarouselBuilder downloadAndSaveImages() : ";
            }
            case 3: {
                ArrangeTabBindingBase carouselBuilder = this.builder;
                carouselBuilder.getClass();
                return "RichPush_6.2.1_CarouselBuilder run() : ";
            }
            case 4: {
                ArrangeTabBindingBase carouselBuilder = this.builder;
                carouselBuilder.getClass();
                return "RichPush_6.2.1_CarouselBuilder buildSimpleCarousel() : Will attempt to build carousal notification.";
            }
            case 5: {
                ArrangeTabBindingBase carouselBuilder = this.builder;
                carouselBuilder.getClass();
                // Only case 5 reads builder state. It goes through template, so a null template
                // throws NullPointerException instead of yielding text, and expandedTemplate is
                // joined through string conversion.
                return "RichPush_6.2.1_CarouselBuilder buildSimpleCarousel() : Template: " + carouselBuilder.template.expandedTemplate;
            }
            case 6: {
                ArrangeTabBindingBase carouselBuilder = this.builder;
                carouselBuilder.getClass();
                return "RichPush_6.2.1_CarouselBuilder buildSimpleCarousel() : ";
            }
            case 7: {
                ArrangeTabBindingBase carouselBuilder = this.builder;
                carouselBuilder.getClass();
                return "RichPush_6.2.1_CarouselBuilder removeFailedImagesFromPayload() : Will remove failed images from payload.";
            }
            default: {
                ArrangeTabBindingBase carouselBuilder = this.builder;
                carouselBuilder.getClass();
                return "RichPush_6.2.1_CarouselBuilder buildAutoStartCarousel() : Building auto start carousel.";
            }
        }
    }
}

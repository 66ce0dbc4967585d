/*
 * Builds an image-banner log line when invoke() runs, ending with the payload's string form. Id 0
 * tags it as the expanded text step, and any other id tags it as the expanded banner step.
 */
package app.deferred;

import app.cards.CardSyncManager;

import com.google.firebase.messaging.q_2;

import kotlin.jvm.functions.Function0;

/** Builds the template log messages of the image banner builder on demand. */
public final class ImageBannerPayloadLogSupplier implements Function0 {
    public final int id;
    public final CardSyncManager payload;
    public final q_2 builder;

    public ImageBannerPayloadLogSupplier(q_2 builder, CardSyncManager payload, int id) {
        this.id = id;
        this.builder = builder;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0: {
                q_2 bannerBuilder = this.builder;
                bannerBuilder.getClass();
                // The payload is joined by string concatenation, so a null payload prints as null,
                // while a null builder throws at getClass().
                return "RichPush_6.2.1_ImageBannerBuilder buildExpandedImageBannerText() : Template payload: " + this.payload;
            }
            default: {
                q_2 bannerBuilder = this.builder;
                bannerBuilder.getClass();
                return "RichPush_6.2.1_ImageBannerBuilder buildExpandedImageBanner() : Template: " + this.payload;
            }
        }
    }
}

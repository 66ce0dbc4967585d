/*
 * Builds memory cache log text with the image URL appended: type 0 for saving an image, any other
 * value for removing one. A null URL is appended as "null" by string concatenation.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function0;

public final class MemoryCacheImageLogger implements Function0 {
    public final int type;
    public final ImageUrlCache cache;
    public final String url;

    public MemoryCacheImageLogger(ImageUrlCache imageUrlCache, String str, int i) {
        this.type = i;
        this.cache = imageUrlCache;
        this.url = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.cache.getClass();
                return "PushBase_9.2.1_MemoryCache Saving image in Memory Cache - " + this.url;
            default:
                this.cache.getClass();
                return "PushBase_9.2.1_MemoryCache removeImageFromCache(): Removing image from Cache -" + this.url;
        }
    }
}

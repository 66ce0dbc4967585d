/*
 * Returns fixed log text for removing an image from the memory cache. Type 0 reports a blank URL,
 * and any other value gives a bare prefix meant to be followed by more text.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function0;

public final class MemoryCacheBlankUrlLogger implements Function0 {
    public final int type;
    public final ImageUrlCache cache;

    public MemoryCacheBlankUrlLogger(ImageUrlCache imageUrlCache, int i) {
        this.type = i;
        this.cache = imageUrlCache;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.cache.getClass();
                return "PushBase_9.2.1_MemoryCache removeImageFromCache(): Image Url is Blank";
            default:
                this.cache.getClass();
                return "PushBase_9.2.1_MemoryCache removeImageFromCache() : ";
        }
    }
}

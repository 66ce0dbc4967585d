// Accessor for package-private members of Glide's bitmap pool (Poolable) that the app's merged code (app.controller.TypedHolder) reads.
package com.bumptech.glide.load.engine.bitmap_recycle;

public final class BitmapRecycleAccess {
    private BitmapRecycleAccess() {
    }

    public static void offer(Object key) {
        ((Poolable) key).offer();
    }
}

/*
 * Wraps a Drawable as a Glide resource in two modes: mode 0 treats it as a plain drawable, and any
 * other mode as a GifDrawable whose frame state sits in a ByteBufferHolder. get() hands out a new
 * drawable from the constant state when one exists, and getSize() estimates the byte size.
 * initialize() prepares a bitmap for drawing, and recycle() in GIF mode stops playback and returns
 * frame bitmaps and decoder arrays to their pools. The mode must match the drawable's type,
 * because the GIF branches cast it directly.
 */
package app.image.decoder;

import gifdecoder.GifHeaderParser;

import resource.Initializable;
import resource.Resource;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.controller.TypedHolder;

import pool.ArrayPool;
import pool.BitmapPool;

import com.bumptech.glide.RequestManager;

import gif.ByteBufferHolder;
import gif.FrameTarget;

import util.Preconditions2;

public final class DrawableResource implements Resource, Initializable {
    public final int mode;
    public final Drawable drawable;

    public DrawableResource(Drawable drawable, int mode) {
        this.mode = mode;
        Preconditions2.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override // resource.Initializable
    public void initialize() {
        // Mode 1 assumes a GifDrawable. Every other mode checks the runtime type: it prepares a
        // BitmapDrawable's bitmap or a GifDrawable's first frame, and does nothing for any other
        // drawable.
        switch (mode) {
            case 1:
                ((ByteBufferHolder) ((com.bumptech.glide.load.resource.gif.GifDrawable) this.drawable).d.b).firstFrame.prepareToDraw();
                return;
            default:
                Drawable drawable = this.drawable;
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
                    ((ByteBufferHolder) ((com.bumptech.glide.load.resource.gif.GifDrawable) drawable).d.b).firstFrame.prepareToDraw();
                    return;
                } else {
                    return;
                }
        }
    }

    @Override // resource.Resource
    public final Class getResourceClass() {
        switch (mode) {
            case 0:
                // Mode 0 reports the drawable's own runtime class; every other mode reports
                // GifDrawable regardless of the actual instance.
                return this.drawable.getClass();
            default:
                return com.bumptech.glide.load.resource.gif.GifDrawable.class;
        }
    }

    @Override // resource.Resource
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        // Without a constant state, every caller shares this same instance; with one, each call
        // returns a new Drawable built from that state.
        if (constantState == null) {
            return drawable;
        }
        return constantState.newDrawable();
    }

    @Override // resource.Resource
    public final int getSize() {
        switch (mode) {
            case 0:
                Drawable drawable = this.drawable;
                // Estimates four bytes per pixel from the intrinsic size, floored at 1. A 100 by
                // 50 drawable gives 20000, while one reporting -1 and 10 gives -40, which is
                // clamped to 1.
                return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
            default:
                ByteBufferHolder byteBufferHolder = (ByteBufferHolder) ((com.bumptech.glide.load.resource.gif.GifDrawable) this.drawable).d.b;
                GifHeaderParser parser = byteBufferHolder.gifDecoder;
                // Sums the raw GIF data up to its limit, the pixel byte array, four bytes per
                // scratch int, and the cached first frame size. For example, 1000 + 400 + 400*4 +
                // 1600 gives 4600.
                int length = parser.rawData.limit() + parser.pixels.length;
                return (parser.scratch.length * 4) + length + byteBufferHolder.firstFrameSize;
        }
    }

    @Override // resource.Resource
    public final void recycle() {
        switch (mode) {
            case 0:
                // A plain drawable holds nothing pooled, so mode 0 releases nothing.
                return;
            default:
                com.bumptech.glide.load.resource.gif.GifDrawable gifDrawable = (com.bumptech.glide.load.resource.gif.GifDrawable) this.drawable;
                // Playback is stopped before any frame state is released.
                gifDrawable.stop();
                gifDrawable.g = true;
                ByteBufferHolder byteBufferHolder = (ByteBufferHolder) gifDrawable.d.b;
                RequestManager request = byteBufferHolder.requestManager;
                byteBufferHolder.callbacks.clear();
                Bitmap bitmap = byteBufferHolder.firstFrame;
                // The first frame goes back to the bitmap pool, and the field is nulled so that a
                // repeat recycle cannot put the same bitmap twice.
                if (bitmap != null) {
                    byteBufferHolder.bitmapPool.put(bitmap);
                    byteBufferHolder.firstFrame = null;
                }
                // Marks loading as stopped, then clears the current, next and pending frame
                // targets through the request manager, nulling each one so that it is cleared only
                // once.
                byteBufferHolder.running = false;
                FrameTarget frameTarget = byteBufferHolder.currentTarget;
                if (frameTarget != null) {
                    request.clear(frameTarget);
                    byteBufferHolder.currentTarget = null;
                }
                FrameTarget frameTarget2 = byteBufferHolder.nextTarget;
                if (frameTarget2 != null) {
                    request.clear(frameTarget2);
                    byteBufferHolder.nextTarget = null;
                }
                FrameTarget frameTarget3 = byteBufferHolder.pendingTarget;
                if (frameTarget3 != null) {
                    request.clear(frameTarget3);
                    byteBufferHolder.pendingTarget = null;
                }
                GifHeaderParser gifHeaderParser = byteBufferHolder.gifDecoder;
                TypedHolder typedHolder = gifHeaderParser.provider;
                // The decoder's byte and int buffers return to the array pool in
                // provider.secondary when that pool exists; the previous image goes to the
                // BitmapPool held in provider.primary.
                gifHeaderParser.header = null;
                byte[] bArr = gifHeaderParser.pixels;
                if (bArr != null) {
                    ArrayPool arrayPool = (ArrayPool) typedHolder.secondary;
                    if (arrayPool != null) {
                        arrayPool.put(bArr);
                    }
                }
                int[] iArr = gifHeaderParser.scratch;
                if (iArr != null) {
                    ArrayPool arrayPool2 = (ArrayPool) typedHolder.secondary;
                    if (arrayPool2 != null) {
                        arrayPool2.put(iArr);
                    }
                }
                Bitmap bitmap2 = gifHeaderParser.previousImage;
                if (bitmap2 != null) {
                    ((BitmapPool) typedHolder.primary).put(bitmap2);
                }
                // These references are nulled even when no pool took the data, so the decoder
                // stops keeping it reachable.
                gifHeaderParser.previousImage = null;
                gifHeaderParser.rawData = null;
                gifHeaderParser.firstFrameTransparent = null;
                byte[] bArr2 = gifHeaderParser.block;
                if (bArr2 != null) {
                    ArrayPool arrayPool3 = (ArrayPool) typedHolder.secondary;
                    if (arrayPool3 != null) {
                        arrayPool3.put(bArr2);
                    }
                }
                // cleared is set last, after every target and buffer has been released.
                byteBufferHolder.cleared = true;
                return;
        }
    }

    private final void unusedHook() {
    }
}

/*
 * Adds animated image decoding to a Glide decoder pipeline for two input kinds: mode 0 takes a
 * ByteBuffer and any other mode takes an InputStream. handles() sniffs the header with the parsers
 * held in the MultiTypeHolder and accepts only animated WebP, plus animated AVIF from SDK 31.
 * decode() wraps the data in an android.graphics.ImageDecoder source and delegates to
 * MultiTypeHolder.decodeAnimatedImage.
 */
package app.image.decoder;

import app.controller.MultiTypeHolder;

import load.DecodeOptions;
import load.ResourceDecoder;

import resource.Resource;

import android.graphics.ImageDecoder;
import android.os.Build;

import pool.ArrayPool;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import util.IoUtils;

public final class AnimatedImageDecoder implements ResourceDecoder {
    public final int mode;
    public final MultiTypeHolder parser;

    public AnimatedImageDecoder(MultiTypeHolder parser, int mode) {
        this.mode = mode;
        this.parser = parser;
    }

    @Override // load.ResourceDecoder
    public final Resource decode(Object obj, int width, int height, DecodeOptions options) throws IOException {
        switch (mode) {
            case 0:
                return MultiTypeHolder.decodeAnimatedImage(ImageDecoder.createSource((ByteBuffer) obj), width, height, options);
            default:
                // The stream is read into a ByteBuffer first, since ImageDecoder.createSource
                // takes a buffer here rather than a stream.
                return MultiTypeHolder.decodeAnimatedImage(ImageDecoder.createSource(IoUtils.toByteBuffer((InputStream) obj)), width, height, options);
        }
    }

    @Override // load.ResourceDecoder
    public final boolean handles(Object obj, DecodeOptions options) throws IOException {
        switch (mode) {
            case 0:
                ImageType type = ImageHeaderParserUtils.getType((ArrayList) parser.first, (ByteBuffer) obj);
                // On devices below SDK 31 an animated AVIF makes this return false.
                return type == ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && type == ImageType.ANIMATED_AVIF);
            default:
                MultiTypeHolder holder = parser;
                // The stream variant also passes the ArrayPool in holder.second to the header
                // parsers, which the buffer variant does not need.
                ImageType type2 = ImageHeaderParserUtils.getType((ArrayList) holder.first, (InputStream) obj, (ArrayPool) holder.second);
                return type2 == ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && type2 == ImageType.ANIMATED_AVIF);
        }
    }
}

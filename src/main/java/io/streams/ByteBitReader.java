/*
 * Reads integers of up to 63 bits from a byte stream, in either little-endian or big-endian bit
 * order. bitBuffer and bitCount carry leftover bits from one readBits call to the next. readBits
 * refills the buffer one byte at a time, then takes bits through takeBits. When the buffer cannot
 * hold another whole byte, it splices in part of the next byte. MASKS is filled once in the static
 * block and used for every extraction.
 */
package io.streams;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

import input.SourceInputStream;

public final class ByteBitReader implements Closeable {
    /**
     * The unread bits are the lowest bitCount bits. In big-endian order, higher bits may still
     * hold bits that were already taken, and they are masked off when read.
     */
    public long bitBuffer;
    public int bitCount;

    public final SourceInputStream input;

    public final ByteOrder byteOrder;
    // MASKS[n] has the lowest n bits set.
    public static final long[] MASKS = new long[64];

    public ByteBitReader(InputStream stream, ByteOrder byteOrder) {
        this.input = new SourceInputStream(stream, 1);
        this.byteOrder = byteOrder;
    }

    public final long readBits(int count) throws IOException {
        // A count of 0 is allowed and returns 0 without reading, because the loop exits at once.
        if (count < 0 || count > 63) {
            throw new IOException("count must not be negative or greater than 63");
        }
        int buffered;
        ByteOrder byteOrder;
        SourceInputStream input;
        while (true) {
            buffered = this.bitCount;
            byteOrder = this.byteOrder;
            input = this.input;
            // Refilling stops at 57 buffered bits, because one more byte would need 65 bits, more
            // than a long can hold.
            if (buffered >= count || buffered >= 57) {
                break;
            }
            long nextByte = input.read();
            if (nextByte < 0) {
                // If the stream ends before enough bits arrive, this returns -1 and leaves the
                // bits already buffered in place.
                return -1L;
            }
            if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                // Little-endian order puts each new byte above the bits already held, so the
                // oldest bits stay at the bottom.
                this.bitBuffer = (nextByte << this.bitCount) | this.bitBuffer;
            } else {
                this.bitBuffer = nextByte | (this.bitBuffer << 8);
            }
            this.bitCount += 8;
        }
        // The buffer cannot take another whole byte, so only the missing bits of the next byte are used.
        if (buffered < count) {
            // Example: count 63 with 57 bits buffered gives missing 6 and leftover 2. Six bits of
            // the next byte complete the value, and the other 2 bits become the new buffer.
            int missing = count - buffered;
            int leftover = 8 - missing;
            long nextByte = input.read();
            if (nextByte < 0) {
                // The negative read value is returned as is, and bitBuffer and bitCount stay
                // unchanged.
                return nextByte;
            }
            long remainder;
            if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                // Little-endian order takes the low missing bits of the next byte and keeps its
                // high leftover bits as the remainder.
                long lowBits = (nextByte & MASKS[missing]) << this.bitCount;
                long current = this.bitBuffer;
                this.bitBuffer = lowBits | current;
                remainder = (nextByte >>> missing) & MASKS[leftover];
            } else {
                // Big-endian order appends the top missing bits of the next byte below the
                // buffered bits and keeps its low leftover bits as the remainder.
                this.bitBuffer = ((nextByte >>> leftover) & MASKS[missing]) | (this.bitBuffer << missing);
                remainder = MASKS[leftover] & nextByte;
            }
            long bits = MASKS[count] & this.bitBuffer;
            this.bitBuffer = remainder;
            this.bitCount = leftover;
            return bits;
        }
        long rval = takeBits(count);
        return rval;
    }

    /**
     * Expects count to be no more than bitCount, which readBits ensures before calling. In
     * big-endian order the bits are read at offset bitCount minus count without being cleared, and
     * lowering bitCount alone marks them as used.
     */
    public final long takeBits(int count) {
        long bits;
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            long buffer = this.bitBuffer;
            bits = buffer & MASKS[count];
            this.bitBuffer = buffer >>> count;
        } else {
            bits = this.bitBuffer >> (this.bitCount - count);
            bits &= MASKS[count];
        }
        this.bitCount -= count;
        return bits;
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    static {
        // Each mask is the previous one shifted left with a new low bit, so MASKS[0] is 0 and
        // MASKS[3] is 7.
        for (int i = 1; i <= 63; i++) {
            long[] masks = MASKS;
            masks[i] = (masks[i - 1] << 1) + 1;
        }
    }
}

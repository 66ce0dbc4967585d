/*
 * Reads a stream of known length through a CRC32 and checks the sum against the expected value
 * once the counted bytes are used up. Both read methods subtract what they return from remaining
 * and call verifyChecksum after each read. A mismatch therefore shows up as an IOException on the
 * read that uses up the last counted byte.
 */
package io.streams;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

public final class ChecksumVerifyingStream extends CheckedInputStream {
   public final long expectedChecksum;
   /**
    * Bytes still expected. It can drop below zero when an array read returns more bytes than are
    * left.
    */
   public long remaining;

   public ChecksumVerifyingStream(InputStream stream, long size, long expectedChecksum) {
      super(stream, new CRC32());
      this.expectedChecksum = expectedChecksum;
      this.remaining = size;
   }

   // Compares the CRC32 once all expected bytes have been read.
   public final void verifyChecksum() throws IOException {
      if (this.remaining <= 0L) {
         long actual = this.getChecksum().getValue();
         if (this.expectedChecksum != actual) {
            throw new IOException("Checksum verification failed");
         }
      }

   }

   public int read() throws IOException {
      if (this.remaining <= 0L) {
         // Once the count is used up, the single-byte read reports end of stream without touching
         // the wrapped stream or checking the sum again.
         return -1;
      } else {
         int value = super.read();
         if (value >= 0) {
            --this.remaining;
         }

         this.verifyChecksum();
         return value;
      }
   }

   public int read(byte[] buffer, int offset, int length) throws IOException {
      if (length == 0) {
         // A zero-length request returns at once, skipping both the wrapped read and the check.
         return 0;
      } else {
         int count = super.read(buffer, offset, length);
         if (count >= 0) {
            this.remaining -= (long)count;
         }

         this.verifyChecksum();
         return count;
      }
   }
}

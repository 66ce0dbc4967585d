/*
 * Caps how many bytes can be read or skipped from a wrapped stream. It counts them in bytesRead
 * and reports end of stream once the limit is reached. A negative limit turns the cap off. close
 * passes through to the wrapped stream only while closeUnderlying is true.
 */
package io.streams;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
   public long bytesRead;
   /**
    * Starts true. When it is false, close leaves the wrapped stream open.
    */
   public boolean closeUnderlying;
   public final long limit;
   /**
    * The count saved by mark for use by reset. A value of -1 means mark has not been called.
    */
   public long markPosition = -1L;

   public LimitedInputStream(InputStream stream, long limit) {
      super(stream);
      this.closeUnderlying = true;
      this.limit = limit;
   }

   // A negative limit means the stream is unbounded.
   public final boolean isLimitReached() {
      long limit = this.limit;
      boolean reached;
      if (limit >= 0L && this.bytesRead >= limit) {
         reached = true;
      } else {
         reached = false;
      }

      return reached;
   }

   public int available() throws IOException {
      int available;
      if (this.isLimitReached()) {
         available = 0;
      } else {
         available = this.in.available();
      }

      return available;
   }

   public void close() throws IOException {
      if (this.closeUnderlying) {
         this.in.close();
      }

   }

   public synchronized void mark(int readLimit) {
      this.in.mark(readLimit);
      this.markPosition = this.bytesRead;
   }

   public boolean markSupported() {
      return this.in.markSupported();
   }

   public int read() throws IOException {
      if (this.isLimitReached()) {
         return -1;
      } else {
         int value = this.in.read();
         ++this.bytesRead;
         return value;
      }
   }

   public synchronized void reset() throws IOException {
      this.in.reset();
      // Restoring the saved count keeps bytes re-read after reset from counting twice toward the
      // limit.
      this.bytesRead = this.markPosition;
   }

   public long skip(long count) throws IOException {
      long limit = this.limit;
      if (limit >= 0L) {
         // Example: with limit 100 and 90 bytes read, a skip of 50 is cut to 10. The count then
         // grows by what the wrapped stream actually skipped.
         count = Math.min(count, limit - this.bytesRead);
      }

      count = this.in.skip(count);
      this.bytesRead += count;
      return count;
   }

   public String toString() {
      return this.in.toString();
   }

   public int read(byte[] buffer) throws IOException {
      // Goes through the three-argument read, so the limit applies here too.
      return this.read(buffer, 0, buffer.length);
   }

   public int read(byte[] buffer, int offset, int length) throws IOException {
      if (this.isLimitReached()) {
         return -1;
      } else {
         long limit = this.limit;
         // Example: with limit 100, 95 bytes read and length 20, the wrapped stream is asked for
         // at most 5 bytes. The cast to int is safe because the result never exceeds length.
         long allowed = limit >= 0L ? Math.min(length, limit - this.bytesRead) : length;
         int count = this.in.read(buffer, offset, (int)allowed);
         if (count == -1) {
            return -1;
         }

         this.bytesRead += (long)count;
         return count;
      }
   }
}

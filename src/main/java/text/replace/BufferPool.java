/*
 * Holds one shared static IndexedProvider from which CharMapReplacer takes its initial char
 * buffer.
 */
package text.replace;

import shared.IndexedProvider;

public abstract class BufferPool {
    public static final IndexedProvider pool = new IndexedProvider(6);
}

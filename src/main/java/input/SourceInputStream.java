package input;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * The byte source a bit reader pulls from (io.streams.ByteBitReader makes kind 1 over its stream).
 */
public final class SourceInputStream extends FilterInputStream {
    public final int kind;

    public SourceInputStream(InputStream in, int kind) {
        super(in);
        this.kind = kind;
    }
}

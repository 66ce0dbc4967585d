package shared;

/**
 * Per-thread values whose first value depends on the index given at construction.
 * Index 6 gives the 1024-char scratch buffer that text.replace.CharMapReplacer writes into.
 */
public final class IndexedProvider extends ThreadLocal<Object> {
    public final int index;

    public IndexedProvider(int index) {
        this.index = index;
    }

    @Override
    protected Object initialValue() {
        switch (this.index) {
            case 6:
                return new char[1024];
            default:
                throw new IllegalStateException("no initial value for index " + this.index);
        }
    }
}

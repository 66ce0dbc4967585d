/*
 * Holds the working arrays for decoding one bzip2 block, allocated once per state so blocks can
 * reuse them. Only blockBuffer depends on the constructor argument.
 */
package app.archive.bzip2;

public final class Bzip2DecoderState {
    /**
     * tt has no initializer, so it stays null until assigned from outside this class.
     */
    public int[] tt;
    public final boolean[] inUse = new boolean[256];
    public final byte[] seqToUnseq = new byte[256];
    public final byte[] selectorMtf = new byte[18002];
    public final byte[] selectors = new byte[18002];
    public final int[] unzftab = new int[256];
    public final int[][] limit = new int[6][258];
    public final int[][] base = new int[6][258];
    public final int[][] perm = new int[6][258];
    public final int[] minLens = new int[6];
    public final int[] cftab = new int[257];
    public final char[] mtfSymbols = new char[256];
    public final char[][] huffmanCodes = new char[6][258];
    public final byte[] codeLengths = new byte[6];
    public final byte[] blockBuffer;

    public Bzip2DecoderState(int blockSize) {
        // Each unit of blockSize is 100000 bytes, so a block size of 9 allocates 900000 bytes.
        this.blockBuffer = new byte[blockSize * 100000];
    }
}

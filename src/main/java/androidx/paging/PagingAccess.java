// Accessor for package-private members of paging that the app's merged code reads.
package androidx.paging;

public final class PagingAccess {
    private PagingAccess() {
    }

    /** The block a presenter runs on its main context for one collected event (its collectFrom's). */
    public static Object presentEventBlock(PageEvent event, PagingDataPresenter presenter, PagingData pagingData) {
        return new PagingDataPresenter$collectFrom$2$1$2(event, presenter, pagingData, null);
    }
}

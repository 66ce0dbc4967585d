/*
 * Kotlin no-argument function object on a PageInfoFragment; the kind fixed at construction picks
 * between sending a checkout event to the fragment and returning the page id from its arguments.
 */
package pageinfo;

import app.continuations.CheckoutEvent;

import android.os.BaseBundle;

import com.elmerio.features.store.pageInfo.PageInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageInfoArgsLambda implements Function0 {
    public final int kind;
    public final PageInfoFragment fragment;

    public PageInfoArgsLambda(PageInfoFragment pageInfoFragment, int i) {
        kind = i;
        fragment = pageInfoFragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 behave the same. Other kinds return page_id, or "" when the fragment has
        // no arguments or no such string, so callers never receive null.
        switch (kind) {
            case 0:
                fragment.dispatchAction(CheckoutEvent.DEFAULT);
                return Unit.INSTANCE;
            case 1:
                fragment.dispatchAction(CheckoutEvent.DEFAULT);
                return Unit.INSTANCE;
            default:
                {
                    BaseBundle arguments = fragment.getArguments();
                    if (arguments != null) {
                        String pageId = arguments.getString("page_id");
                        if (pageId != null) {
                            return pageId;
                        }
                    }
                    return "";
                }
        }
    }
}

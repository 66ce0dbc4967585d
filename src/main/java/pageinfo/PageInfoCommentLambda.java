/*
 * Kotlin one-argument function object that takes a comment id as a Long. The kind fixed at
 * construction decides what happens to that comment. Kind 0 launches a SuspendActionLambda for it
 * in the fragment's lifecycle scope. Any other kind removes it from the fragment's comment adapter
 * and notifies the adapter.
 */
package pageinfo;

import lifecycle.LifecycleScopes;

import coroutines.CoroutineLauncher;

import app.lambdas2.SuspendActionLambda;

import comments.ui.AllCommentsAdapter;

import com.elmerio.features.store.pageInfo.PageInfoFragment;
import com.elmerio.models.Comment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageInfoCommentLambda implements Function1 {
    public final int kind;
    public final PageInfoFragment fragment;

    public PageInfoCommentLambda(PageInfoFragment pageInfoFragment, int i) {
        kind = i;
        fragment = pageInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // obj must be a non-null Long, since it is unboxed to a long in both branches.
        Long commentId = (Long) obj;
        switch (kind) {
            case 0:
                long value = commentId;
                PageInfoFragment fragment = this.fragment;
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(fragment), null, null, new SuspendActionLambda(fragment, value, null, 8), 3);
                return Unit.INSTANCE;
            default:
                long longValue = commentId;
                PageInfoFragment fragment2 = this.fragment;
                AllCommentsAdapter commentsAdapter = fragment2.adapter;
                ArrayList items = commentsAdapter.items;
                Iterator it = items.iterator();
                // Linear search for the first comment whose id equals the argument; comments with
                // null ids never match. With ids [5, null, 9] and argument 9, i2 ends at 2, so
                // that one row is removed and reported to the adapter.
                int i2 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i2 = -1;
                        break;
                    }
                    Long id = ((Comment) it.next()).getId();
                    if (id != null && id.longValue() == longValue) {
                        break;
                    }
                    i2++;
                }
                // nothing to remove when the comment is not in the list
                if (i2 != -1) {
                    items.remove(i2);
                    commentsAdapter.notifyItemRemoved(i2);
                }
                return Unit.INSTANCE;
        }
    }
}

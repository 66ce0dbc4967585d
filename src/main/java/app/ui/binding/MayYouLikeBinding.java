package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The "you may also like" products section (section_maybe_you_like_products): its separator,
 * title, horizontal list and scroll progress bar, under the names MayYouLikeViewHolder reads.
 * SectionMaybeYouLikeProductsBinding builds it.
 */
public abstract class MayYouLikeBinding extends ViewDataBinding {
    public final View separatorMayYouLike;
    public final ElmerioTextView tvSectionTitle;
    public final RecyclerView rvProducts;
    public final RoundCornerProgressBar scrollingProgress;

    protected MayYouLikeBinding(DataBindingComponent bindingComponent, View root, View separatorMayYouLike, ElmerioTextView tvSectionTitle,
            RecyclerView rvProducts, RoundCornerProgressBar scrollingProgress) {
        super(bindingComponent, root, 0);
        this.separatorMayYouLike = separatorMayYouLike;
        this.tvSectionTitle = tvSectionTitle;
        this.rvProducts = rvProducts;
        this.scrollingProgress = scrollingProgress;
    }
}

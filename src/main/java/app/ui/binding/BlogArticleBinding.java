package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.NetworkStateView;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of fragment_blog_article, as the mapper builds them. */
public class BlogArticleBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final LinearLayout commentContainer;
    public final ShapeableImageView image;
    public final ConstraintLayout layoutContent;
    public final NestedScrollView nsvContent;
    public final NetworkStateView stateLayout;
    public final RecyclerView tagsRecycler;
    public final RecyclerView relatedBlogsRecycler;
    public final ElmerioSwipeToRefreshLayout swipeLayout;
    public final ElmerioTextWithIconView authorName;
    public final ElmerioTextWithIconView authorPhoto;
    public final ElmerioTextWithIconView commentInput;
    public final ElmerioTextWithIconView tagsIcon;
    public final ElmerioAutoTextSizeView detailsText;
    public final ElmerioTextView blogName;
    public final ElmerioWebView descriptionWebView;

    public BlogArticleBinding(DataBindingComponent bindingComponent, View root, LinearLayout commentContainer, ShapeableImageView image, ConstraintLayout layoutContent, NestedScrollView nsvContent, NetworkStateView stateLayout, RecyclerView tagsRecycler, RecyclerView relatedBlogsRecycler, ElmerioSwipeToRefreshLayout swipeLayout, ElmerioTextWithIconView authorName, ElmerioTextWithIconView authorPhoto, ElmerioTextWithIconView commentInput, ElmerioTextWithIconView tagsIcon, ElmerioAutoTextSizeView detailsText, ElmerioTextView blogName, ElmerioWebView descriptionWebView) {
        super(bindingComponent, root, 0);
        this.commentContainer = commentContainer;
        this.image = image;
        this.layoutContent = layoutContent;
        this.nsvContent = nsvContent;
        this.stateLayout = stateLayout;
        this.tagsRecycler = tagsRecycler;
        this.relatedBlogsRecycler = relatedBlogsRecycler;
        this.swipeLayout = swipeLayout;
        this.authorName = authorName;
        this.authorPhoto = authorPhoto;
        this.commentInput = commentInput;
        this.tagsIcon = tagsIcon;
        this.detailsText = detailsText;
        this.blogName = blogName;
        this.descriptionWebView = descriptionWebView;
    }

    public static BlogArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_blog_article, root, attachToRoot);
    }

    public static BlogArticleBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_blog_article, null, false);
    }

    public static BlogArticleBinding bind(View view) {
        return (BlogArticleBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

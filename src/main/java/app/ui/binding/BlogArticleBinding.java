/*
 * Binds fragment_blog_article: the constructor keeps the article's views and gives the network
 * state view and the refresh layout a second name each. The binding's state is a single dirty flag
 * guarded by the binding's own monitor. The flag starts at -1; invalidateAll sets it to 1 and
 * requests a rebind; executeBindings clears it to 0 without writing to any view. setLanguageWords
 * stores the words and then calls invalidateAll. setVariable accepts no variable id, and
 * onFieldChange reports no change.
 */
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
import com.elmerio.models.LanguageWords;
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

    /**
     * Any non-zero value means bindings are pending, so starting at -1 makes hasPendingBindings
     * report true until executeBindings first runs.
     */
    public long dirtyFlags = -1L;
    public LanguageWords mLanguageWords;
    public final LinearLayout commentsContainer;
    public final ShapeableImageView ivArticleImage;
    public final ConstraintLayout layoutContent;
    public final NestedScrollView contentLayout;
    public final NetworkStateView networkStateView;
    public final RecyclerView rvTags;
    public final RecyclerView rvRelatedArticles;
    public final ElmerioSwipeToRefreshLayout swipeRefreshLayout;
    public final ElmerioTextWithIconView tvAuthorName;
    public final ElmerioTextWithIconView tvArticleDate;
    public final ElmerioTextWithIconView tvCommentsCount;
    public final ElmerioTextWithIconView tvLikes;
    public final ElmerioAutoTextSizeView tvSectionTitle;
    public final ElmerioTextView tvArticleTitle;
    public final ElmerioWebView webViewDescription;
    /** The mapper's names for the state view and the refresh layout. */
    public final NetworkStateView stateLayout;
    public final ElmerioSwipeToRefreshLayout swipeLayout;

    public BlogArticleBinding(DataBindingComponent bindingComponent, View root, LinearLayout commentsContainer, ShapeableImageView ivArticleImage, ConstraintLayout layoutContent, NestedScrollView contentLayout, NetworkStateView networkStateView, RecyclerView rvTags, RecyclerView rvRelatedArticles, ElmerioSwipeToRefreshLayout swipeRefreshLayout, ElmerioTextWithIconView tvAuthorName, ElmerioTextWithIconView tvArticleDate, ElmerioTextWithIconView tvCommentsCount, ElmerioTextWithIconView tvLikes, ElmerioAutoTextSizeView tvSectionTitle, ElmerioTextView tvArticleTitle, ElmerioWebView webViewDescription) {
        // Zero observable local fields matches onFieldChange, which returns false unconditionally.
        super(bindingComponent, root, 0);
        this.commentsContainer = commentsContainer;
        this.ivArticleImage = ivArticleImage;
        this.layoutContent = layoutContent;
        this.contentLayout = contentLayout;
        this.networkStateView = networkStateView;
        this.rvTags = rvTags;
        this.rvRelatedArticles = rvRelatedArticles;
        this.swipeRefreshLayout = swipeRefreshLayout;
        // These are assigned from the same constructor arguments, so stateLayout is the same
        // object as networkStateView and swipeLayout is the same as swipeRefreshLayout, and a
        // change made through one name shows through the other.
        this.stateLayout = networkStateView;
        this.swipeLayout = swipeRefreshLayout;
        this.tvAuthorName = tvAuthorName;
        this.tvArticleDate = tvArticleDate;
        this.tvCommentsCount = tvCommentsCount;
        this.tvLikes = tvLikes;
        this.tvSectionTitle = tvSectionTitle;
        this.tvArticleTitle = tvArticleTitle;
        this.webViewDescription = webViewDescription;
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

    /** The words the layout's texts read. */
    public void setLanguageWords(LanguageWords languageWords) {
        // The words are stored first, and then invalidateAll marks the binding dirty and requests
        // a rebind; executeBindings reads no fields, so that rebind only clears the flag and
        // changes no text on screen.
        this.mLanguageWords = languageWords;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag to 0 makes hasPendingBindings return false after a rebind pass;
            // it uses the same monitor as invalidateAll and hasPendingBindings.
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
            // The flag is set before requestRebind, so it already reads as dirty when the rebind
            // is scheduled; the rebind pass then clears it back to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable with this id was taken, so code that
        // sets variables by id changes nothing here; setLanguageWords is how the words are stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change asks for a rebind.
        return false;
    }

    /** The likes row, under the name the like toggle reads. */
    public ElmerioTextWithIconView getLikesView() {
        return tvLikes;
    }
}

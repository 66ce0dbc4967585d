package app.ui.binding;

import com.elmerio.models.LanguageWords;
import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.views.RatingBreakdownView;
import com.elmerio.views.SendCommentCell;
import com.elmerio.views.SendCommentLaverneCell;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/** The views of the layout that ReviewsBindingImpl binds, shared with the bindings built on it. */
public abstract class ReviewsBinding extends ViewDataBinding {
    public LanguageWords languageWords;
    public final ElmerioIcons sheetFragmentDateWebview2;
    public final RatingBreakdownView sectionProductDescriptionNewDesign45;
    public final LinearProgressIndicator fragmentProductDetails7;
    public final RecyclerView sendComment6;
    public final SendCommentLaverneCell sectionProductDescriptionNewDesign49;
    public final SendCommentCell sectionProductDescriptionNewDesign48;
    public final CardView cardView;
    public final ArrangeSortView arrangeSortView;
    public final ConstraintLayout fragmentHostStore2;
    public final ElmerioTextView titleTextView;
    public final View fragmentProductDetails11;
    public final View sheetFragmentAllComments5;
    /** The comment input the sheet's send button reads and clears. */
    public final ElmerioEditText editTextComment;

    protected ReviewsBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons sheetFragmentDateWebview2, RatingBreakdownView sectionProductDescriptionNewDesign45, LinearProgressIndicator fragmentProductDetails7, RecyclerView sendComment6, SendCommentLaverneCell sectionProductDescriptionNewDesign49, SendCommentCell sectionProductDescriptionNewDesign48, CardView cardView, ArrangeSortView arrangeSortView, ConstraintLayout fragmentHostStore2, ElmerioTextView titleTextView, View fragmentProductDetails11, View sheetFragmentAllComments5) {
        super(bindingComponent, root, 0);
        this.sheetFragmentDateWebview2 = sheetFragmentDateWebview2;
        this.sectionProductDescriptionNewDesign45 = sectionProductDescriptionNewDesign45;
        this.fragmentProductDetails7 = fragmentProductDetails7;
        this.sendComment6 = sendComment6;
        this.sectionProductDescriptionNewDesign49 = sectionProductDescriptionNewDesign49;
        this.sectionProductDescriptionNewDesign48 = sectionProductDescriptionNewDesign48;
        this.cardView = cardView;
        this.arrangeSortView = arrangeSortView;
        this.fragmentHostStore2 = fragmentHostStore2;
        this.titleTextView = titleTextView;
        this.fragmentProductDetails11 = fragmentProductDetails11;
        this.sheetFragmentAllComments5 = sheetFragmentAllComments5;
        this.editTextComment = root.findViewById(R.id.editTextComment);
    }

    public LanguageWords getLabels() {
        return languageWords;
    }

    /** The layout's words variable: the title is read from it on the next rebind. */
    public void setLabels(LanguageWords labels) {
        this.languageWords = labels;
        invalidateAll();
    }

    /** The comments' loading bar, under the name the comments sheet reads. */
    public LinearProgressIndicator getProgressIndicator() {
        return fragmentProductDetails7;
    }

    /** The comments list, under the name the comments sheet reads. */
    public RecyclerView getRecyclerView() {
        return sendComment6;
    }

    public static ReviewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_all_comments, root, attachToRoot);
    }

    public static ReviewsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_all_comments, null, false);
    }

    public static ReviewsBinding bind(View view) {
        return (ReviewsBinding) DataBindingUtil.bind(view);
    }

    // The sheet's views under the names the comments sheet reads: the rounded header, the input
    // card, its send icon, the empty state and the loading cover over the list.

    public ConstraintLayout getHeaderView() {
        return fragmentHostStore2;
    }

    public CardView getContentView() {
        return cardView;
    }

    public ElmerioIcons getActionView() {
        return sheetFragmentDateWebview2;
    }

    public View getEmptyView() {
        return fragmentProductDetails11;
    }

    public View getLoadingView() {
        return sheetFragmentAllComments5;
    }

    /** The loading cover, as the list's load-state callback names it. */
    public View getPlaceholderView() {
        return sheetFragmentAllComments5;
    }
}

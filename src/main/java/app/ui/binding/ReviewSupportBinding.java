/*
 * Wraps section_review_support_links: two icons at the row's ends, its root constraint layout, a
 * links text and a LanguageWords value. The static methods inflate or bind the layout. The two
 * getters at the end hand out the icons under link names, and setting the words is left to the
 * concrete subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of section_review_support_links: the support-links row of the review screen (ReviewSupportLinksView). */
public abstract class ReviewSupportBinding extends ViewDataBinding {
    public final ElmerioIcons endIcon;
    public final ElmerioIcons startIcon;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView linksText;
    /**
     * Null until a subclass or a class in this package assigns it; getLanguageWords returns it
     * unchanged.
     */
    protected LanguageWords mLanguageWords;

    protected ReviewSupportBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons endIcon, ElmerioIcons startIcon, ConstraintLayout rootLayout, ElmerioTextView linksText) {
        super(bindingComponent, root, 0);
        this.endIcon = endIcon;
        this.startIcon = startIcon;
        this.rootLayout = rootLayout;
        this.linksText = linksText;
    }

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);

    public static ReviewSupportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_review_support_links, root, attachToRoot);
    }

    public static ReviewSupportBinding inflate(LayoutInflater inflater) {
        // A detached inflate: with no parent, the root gets no parent-derived layout params and is
        // not attached.
        return DataBindingUtil.inflate(inflater, R.layout.section_review_support_links, null, false);
    }

    public static ReviewSupportBinding bind(View view) {
        // A null result passes the cast as null, while a binding of an unrelated class makes the
        // cast throw.
        return (ReviewSupportBinding) DataBindingUtil.bind(view);
    }

    // The rating screen's support links: the WhatsApp link at the start and the e-mail link at the
    // end.
    public ElmerioIcons getWhatsAppLink() { return startIcon; }
    public ElmerioIcons getEmailLink() { return endIcon; }
}

package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class SearchBarBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    /**
     * The only non-final field; it stays null until assigned, so readers must allow for null.
     */
    public LanguageWords languageWords;
    public final ElmerioTextView titleView;
    public final ElmerioEditText inputView;
    public final ElmerioIcons iconView;
    public final View dividerView;
    public final ElmerioTextView subtitleView;

    /**
     * The first ElmerioTextView becomes titleView and the last becomes subtitleView; both share a
     * type, so their order is not checked.
     */
    public SearchBarBinding(DataBindingComponent dataBindingComponent, View view, ElmerioTextView elmerioTextView, ElmerioEditText elmerioEditText, ElmerioIcons elmerioIcons, View view2, ElmerioTextView elmerioTextView2) {
        super(dataBindingComponent, view, 0);
        this.titleView = elmerioTextView;
        this.inputView = elmerioEditText;
        this.iconView = elmerioIcons;
        this.dividerView = view2;
        this.subtitleView = elmerioTextView2;
    }

    /** The note field, by the name the write-note sheet reads it. */
    public ElmerioEditText getEtNote() {
        return inputView;
    }

    /** The send text button, by the name the write-note sheet reads it. */
    public ElmerioTextView getBtnSendNote() {
        return titleView;
    }

    public static SearchBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.R.layout.sheet_fragment_write_note, root, attachToRoot);
    }
}

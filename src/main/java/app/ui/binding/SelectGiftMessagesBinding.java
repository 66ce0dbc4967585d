/*
 * Declares the gift messages sheet's views and a LanguageWords holder as a base for the concrete
 * binding. inflate types DataBindingUtil's result for sheet_fragment_select_gift_messages as this
 * class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the gift messages sheet (sheet_fragment_select_gift_messages): title, messages group, close icon and confirm button. */
public abstract class SelectGiftMessagesBinding extends ViewDataBinding {
    /**
     * Public as well as behind getLanguageWords and setLanguageWords, so both paths read and write
     * the same field.
     */
    public LanguageWords mLanguageWords;
    public final ElmerioTextView tvTitle;
    public final RadioGroup rgMessages;
    public final ElmerioIcons btnClose;
    public final ElmerioButtonView btnConfirm;

    protected SelectGiftMessagesBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView tvTitle, RadioGroup rgMessages, ElmerioIcons btnClose, ElmerioButtonView btnConfirm) {
        // The 0 declares no observed local fields, so no observable change triggers a rebind.
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.rgMessages = rgMessages;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
    }

    /** The radio listener's name for the confirm button. */
    public ElmerioButtonView getConfirmButton() { return btnConfirm; }

    public LanguageWords getLanguageWords() { return mLanguageWords; }

    /**
     * Plain assignment with no dirty flag and no rebind, so shown text changes only if code
     * re-reads the words.
     */
    public void setLanguageWords(LanguageWords languageWords) { mLanguageWords = languageWords; }

    public static SelectGiftMessagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Throws ClassCastException if the layout's binding class does not extend this one.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_select_gift_messages, root, attachToRoot);
    }
}

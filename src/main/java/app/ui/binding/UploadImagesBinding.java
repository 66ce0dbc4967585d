/*
 * Holds the confirm button, close icon and image list of the upload sheet, plus a languageWords
 * value. Setting that value calls invalidateAll, which marks the binding dirty and requests a
 * rebind. Inflation goes through DataBindingUtil with the sheet layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;

/**
 * The views of sheet_fragment_upload_image under the names UploadImagesSheetFragment reads: the
 * confirm button, the close icon and the images list. SheetUploadImageBinding, which the mapper
 * builds, hands them in.
 */
public abstract class UploadImagesBinding extends ViewDataBinding {
    public final ElmerioButtonView confirmButton;
    public final ElmerioIcons cancelButton;
    public final RecyclerView imagesRecycler;

    /**
     * Protected so a concrete subclass can read it while binding; it stays null until
     * setLanguageWords is called.
     */
    protected LanguageWords languageWords;

    protected UploadImagesBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView confirmButton, ElmerioIcons cancelButton, RecyclerView imagesRecycler) {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.imagesRecycler = imagesRecycler;
    }

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    /**
     * Stores the value first and then invalidates, so the rebind that invalidateAll requests sees
     * the new value. A null value is stored like any other.
     */
    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        invalidateAll();
    }

    /**
     * Only the three-argument inflate exists here; the concrete binding class comes from the
     * layout and is returned typed as this class.
     */
    public static UploadImagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_upload_image, root, attachToRoot);
    }
}

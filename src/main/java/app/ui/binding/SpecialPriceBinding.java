package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of sheet_fragment_special_price under the names SpecialPriceSheetFragment reads (cancel button, close text, info image), and the words it sets; SheetSpecialPriceBinding, which the mapper builds, hands the views in.
 */
public abstract class SpecialPriceBinding extends ViewDataBinding {
    public final ElmerioButtonView btnCancel;
    public final ElmerioTextView btnClose;
    public final ShapeableImageView ivInfo;
    public LanguageWords languageWords;

    protected SpecialPriceBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView btnCancel, ElmerioTextView btnClose, ShapeableImageView ivInfo) {
        super(bindingComponent, root, 0);
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.ivInfo = ivInfo;
    }

    public static SpecialPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_special_price, root, attachToRoot);
    }
}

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
 * The views of sheet_fragment_gift_card_redeeem_success under the names GiftCardRedeemSuccessSheetFragment reads (continue button, image, message, title), and the page words it sets; SheetFragmentGiftCardRedeemSuccessBinding, which the mapper builds, hands the views in.
 */
public abstract class FragmentGiftCardRedeemSuccessBinding extends ViewDataBinding {
    public final ElmerioButtonView t;
    public final ShapeableImageView u;
    public final ElmerioTextView v;
    public final ElmerioTextView w;
    public LanguageWords pageWords;

    protected FragmentGiftCardRedeemSuccessBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView t, ShapeableImageView u, ElmerioTextView v, ElmerioTextView w) {
        super(bindingComponent, root, 0);
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
    }

    public static FragmentGiftCardRedeemSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_gift_card_redeeem_success, root, attachToRoot);
    }
}

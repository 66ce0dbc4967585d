package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of view_cart_total (CartTotalView): the sale label, the total, the add-to-cart button and the special-price button. */
public abstract class CartTotalViewBinding extends ViewDataBinding {
    public final ElmerioTextView topLabelView;
    public final ElmerioTextView tvPrice;
    public final ElmerioTextView tvAddToCart;
    public final ElmerioTextView tvSpecialPrice;

    protected CartTotalViewBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView topLabelView, ElmerioTextView tvPrice, ElmerioTextView tvAddToCart, ElmerioTextView tvSpecialPrice) {
        super(bindingComponent, root, 0);
        this.topLabelView = topLabelView;
        this.tvPrice = tvPrice;
        this.tvAddToCart = tvAddToCart;
        this.tvSpecialPrice = tvSpecialPrice;
    }

    protected LanguageWords mWords;

    public LanguageWords getWords() {
        return mWords;
    }

    public void setWords(LanguageWords words) {
        mWords = words;
    }

    public static CartTotalViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_cart_total, root, attachToRoot);
    }

    public static CartTotalViewBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_cart_total, null, false);
    }

    public static CartTotalViewBinding bind(View view) {
        return (CartTotalViewBinding) DataBindingUtil.bind(view);
    }

    /** The savings label, by the name the cart's discount binder reads it. */
    public ElmerioTextView getSavingsView() {
        return topLabelView;
    }

    /** The same savings label, by the name the cart's refresh hides it by. */
    public ElmerioTextView getTvSavedAmount() {
        return topLabelView;
    }
}

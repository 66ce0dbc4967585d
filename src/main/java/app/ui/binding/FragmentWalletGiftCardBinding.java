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
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The views of sheet_fragment_wallet_gift_card under the names WalletGiftCardBottomSheet reads (the submit button, cancel text, code and PIN fields, close icon, separator, code and PIN labels, title), and the page words it sets; FragmentWalletGiftCardBindingImpl, which the mapper builds, hands the views in.
 */
public abstract class FragmentWalletGiftCardBinding extends ViewDataBinding {
    public final ElmerioButtonView t;
    public final ElmerioTextView u;
    public final ElmerioEditText v;
    public final ElmerioEditText w;
    public final ElmerioIcons x;
    public final View y;
    public final ElmerioTextView z;
    public final ElmerioTextView A;
    public final ElmerioTextView B;
    public LanguageWords pageWords;

    protected FragmentWalletGiftCardBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView t, ElmerioTextView u, ElmerioEditText v, ElmerioEditText w, ElmerioIcons x, View y, ElmerioTextView z, ElmerioTextView A, ElmerioTextView B) {
        super(bindingComponent, root, 0);
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
    }

    public static FragmentWalletGiftCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_wallet_gift_card, root, attachToRoot);
    }
}

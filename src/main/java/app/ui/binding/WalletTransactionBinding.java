/*
 * Abstract base through which the wallet transaction row adapter reaches the icon, the id, amount
 * and date texts, and the separator of one cell. It binds nothing itself: the views are fixed at
 * construction, with no observable fields. inflate returns the binding that DataBindingUtil
 * creates for cell_wallet_transaction as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * A wallet transaction row as WalletTransactionAdapter reads it. CellWalletTransactionBinding is
 * the class the mapper builds for the layout.
 */
public abstract class WalletTransactionBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final ElmerioTextView idView;
    public final ElmerioTextView amountView;
    public final ElmerioTextView dateView;
    /**
     * A plain View, so only View methods such as visibility apply to it without a cast.
     */
    public final View separator;

    protected WalletTransactionBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, ElmerioTextView idView, ElmerioTextView amountView, ElmerioTextView dateView, View separator) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.idView = idView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.separator = separator;
    }

    public static WalletTransactionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is the binding class of the layout; the implicit generic cast throws
        // ClassCastException if that class does not extend this one.
        return DataBindingUtil.inflate(inflater, R.layout.cell_wallet_transaction, root, attachToRoot);
    }
}

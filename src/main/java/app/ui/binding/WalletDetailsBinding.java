/*
 * Abstract base through which the wallet transaction details screen reaches its views and
 * translated words. The nine views are fixed at construction and handed to ViewDataBinding with no
 * observable fields. languageWords is a plain property whose setter only stores the value, so
 * setting it neither marks the binding dirty nor schedules a rebind. inflate asks DataBindingUtil
 * for the binding of fragment_wallet_details and returns it as this type, which works only while
 * the class built for that layout extends this one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The wallet transaction details as WalletDetailsFragment reads them. FragmentWalletDetailsBinding
 * is the class the mapper builds for the layout.
 */
public abstract class WalletDetailsBinding extends ViewDataBinding {
    public final LinearLayout llWallet;
    public final AppCompatImageView ivIcon;
    public final ElmerioTextView tvTransactionId;
    public final ElmerioTextView tvOrderAmount;
    public final ElmerioTextView orderNumber;
    public final ElmerioTextView orderNumberValue;
    public final ElmerioTextView tvOperationDate;
    public final ElmerioTextView transactionEndDate;
    public final ElmerioTextView transactionEndDateValue;

    /**
     * Protected, so subclasses read it directly; it stays null until setLanguageWords runs.
     */
    protected LanguageWords languageWords;

    protected WalletDetailsBinding(DataBindingComponent bindingComponent, View root, LinearLayout llWallet, AppCompatImageView ivIcon, ElmerioTextView tvTransactionId, ElmerioTextView tvOrderAmount, ElmerioTextView orderNumber, ElmerioTextView orderNumberValue, ElmerioTextView tvOperationDate, ElmerioTextView transactionEndDate, ElmerioTextView transactionEndDateValue) {
        // No observable fields are tracked; subclasses supply the rebind logic.
        super(bindingComponent, root, 0);
        this.llWallet = llWallet;
        this.ivIcon = ivIcon;
        this.tvTransactionId = tvTransactionId;
        this.tvOrderAmount = tvOrderAmount;
        this.orderNumber = orderNumber;
        this.orderNumberValue = orderNumberValue;
        this.tvOperationDate = tvOperationDate;
        this.transactionEndDate = transactionEndDate;
        this.transactionEndDateValue = transactionEndDateValue;
    }

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        // This only stores the reference: no notifyChange or requestRebind follows, so the views
        // are not refreshed by this call.
        this.languageWords = languageWords;
    }

    public static WalletDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so this return compiles without a check; it throws
        // ClassCastException at run time if the layout's binding class is not a subclass of this
        // one.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_details, root, attachToRoot);
    }
}

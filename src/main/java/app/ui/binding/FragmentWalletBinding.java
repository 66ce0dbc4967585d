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
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The wallet screen's views as WalletFragment reads them: the refresh layout, the balance, the
 * transactions list and its title, the empty view and the gift card button. FragmentWalletBindingImpl
 * is the class the mapper builds for the layout.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
    public final ElmerioSwipeToRefreshLayout x;
    public final ElmerioTextView z;
    public final ElmerioTextView y;
    public final ElmerioTextView B;
    public final RecyclerView w;
    public final NewEmptyStateView C;

    protected LanguageWords wordsPage;

    protected FragmentWalletBinding(DataBindingComponent bindingComponent, View root, ElmerioSwipeToRefreshLayout x, ElmerioTextView z, ElmerioTextView y, ElmerioTextView B, RecyclerView w, NewEmptyStateView C) {
        super(bindingComponent, root, 0);
        this.x = x;
        this.z = z;
        this.y = y;
        this.B = B;
        this.w = w;
        this.C = C;
    }

    /** The balance view (z), as the gift card redemption rewrites it. */
    public ElmerioTextView getBalanceText() {
        return z;
    }

    public LanguageWords getWordsPage() {
        return wordsPage;
    }

    public void setWordsPage(LanguageWords wordsPage) {
        this.wordsPage = wordsPage;
    }

    public static FragmentWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, root, attachToRoot);
    }
}

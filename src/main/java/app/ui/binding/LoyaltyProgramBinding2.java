package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.features.store.settings.sections.LoginView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/** The bound views of fragment_loyalty_program, as the mapper builds them. */
public class LoyaltyProgramBinding2 extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final ShapeableImageView imgInfo;
    public final ShapeableImageView imgMyPoint;
    public final LoginView loginView;
    public final ConstraintLayout loyaltyBalance;
    public final ConstraintLayout pointsHistory;
    public final RecyclerView recentPrize;
    public final RecyclerView rcvState;
    public final ElmerioSwipeToRefreshLayout swipeLayout;
    public final TabLayout tabBalance;
    public final TabLayout tabHistory;
    public final ElmerioTextView txtAllPrize;
    public final ElmerioTextView txtAllPoint;
    public final ElmerioTextView txtMyPoint;
    public final ElmerioTextView txtBalanceTitle;
    public final ElmerioTextView txtHistoryTitle;

    public LoyaltyProgramBinding2(DataBindingComponent bindingComponent, View root, ShapeableImageView imgInfo, ShapeableImageView imgMyPoint, LoginView loginView, ConstraintLayout loyaltyBalance, ConstraintLayout pointsHistory, RecyclerView recentPrize, RecyclerView rcvState, ElmerioSwipeToRefreshLayout swipeLayout, TabLayout tabBalance, TabLayout tabHistory, ElmerioTextView txtAllPrize, ElmerioTextView txtAllPoint, ElmerioTextView txtMyPoint, ElmerioTextView txtBalanceTitle, ElmerioTextView txtHistoryTitle) {
        super(bindingComponent, root, 0);
        this.imgInfo = imgInfo;
        this.imgMyPoint = imgMyPoint;
        this.loginView = loginView;
        this.loyaltyBalance = loyaltyBalance;
        this.pointsHistory = pointsHistory;
        this.recentPrize = recentPrize;
        this.rcvState = rcvState;
        this.swipeLayout = swipeLayout;
        this.tabBalance = tabBalance;
        this.tabHistory = tabHistory;
        this.txtAllPrize = txtAllPrize;
        this.txtAllPoint = txtAllPoint;
        this.txtMyPoint = txtMyPoint;
        this.txtBalanceTitle = txtBalanceTitle;
        this.txtHistoryTitle = txtHistoryTitle;
    }

    public static LoyaltyProgramBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_program, root, attachToRoot);
    }

    public static LoyaltyProgramBinding2 inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_program, null, false);
    }

    public static LoyaltyProgramBinding2 bind(View view) {
        return (LoyaltyProgramBinding2) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

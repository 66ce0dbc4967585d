/*
 * Maps the loyalty program layout's views, kept under their layout names, onto the two sets of
 * names LoyaltyProgramBinding declares. The constructor keeps every view under its layout name and
 * passes seven of them up as the shared fields. Each abstract getter returns one of this class's
 * own fields, so a view such as rcvState can be reached as productsList, getRvPoints() and
 * rcvState. Binding state is one dirty flag guarded by the object's lock, and no value is ever
 * written to a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.features.store.settings.sections.LoginView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The binding of fragment_loyalty_program that DataBinderMapperImpl builds. The balance card is
 * the screen's header card, the history card its secondary card, the history title the divider
 * under them, the points image its badge, the state list its points list and the recent prizes
 * its prize list. It binds no values itself.
 */
public class LoyaltyProgramBinding2 extends LoyaltyProgramBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Has no initializer, so it starts at 0, and hasPendingBindings reports false until
     * invalidateAll first raises it.
     */
    public long dirtyFlags;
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
        // Maps the arguments by position onto the shared fields: swipeLayout becomes swipeRefresh,
        // loyaltyBalance becomes headerCard, pointsHistory becomes secondaryCard, txtHistoryTitle
        // becomes divider, imgMyPoint becomes productImage, rcvState becomes productsList and
        // recentPrize becomes prizesList. Where types match, reordering these arguments would give
        // views the wrong names without a compile error.
        super(bindingComponent, root, swipeLayout, loyaltyBalance, pointsHistory, txtHistoryTitle, imgMyPoint, rcvState, recentPrize);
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

    /** The program banner. */
    @Override
    public ShapeableImageView getIvBanner() { return imgInfo; }

    /** The user's points card. */
    @Override
    public ConstraintLayout getPointsContainer() { return loyaltyBalance; }

    /** The login prompt. */
    @Override
    public LoginView getLoginView() { return loginView; }

    /** The user's points. */
    @Override
    public ElmerioTextView getTvPoints() { return txtMyPoint; }

    /** The points card's description. */
    @Override
    public ElmerioTextView getTvCompleteDesc() { return txtBalanceTitle; }

    /** The points section's title. */
    @Override
    public ElmerioTextView getTvSectionTitle() { return txtHistoryTitle; }

    /** The points/prizes tabs. */
    @Override
    public TabLayout getTabLayout() { return tabBalance; }

    /** The prize category tabs. */
    @Override
    public TabLayout getTbPrizes() { return tabHistory; }

    /** The points list. */
    @Override
    public RecyclerView getRvPoints() { return rcvState; }

    /** The prizes list. */
    @Override
    public RecyclerView getRvPrizes() { return recentPrize; }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so a call from another thread sees the latest value.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Raised before requestRebind, so the rebind finds work pending when it runs and
            // executeBindings can clear it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step, since there are no variables to push
            // into views.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id; loyaltyProgram and languageWords are set as plain fields
        // instead.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }
}

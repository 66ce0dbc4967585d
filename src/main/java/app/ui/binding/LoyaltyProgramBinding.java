/*
 * Declares the views and variables of the loyalty program layout that the screen reads, and leaves
 * the concrete binding to a subclass. The constructor fixes seven views under general names. The
 * abstract getters expose views under the names the program's loading code uses, and the subclass
 * decides which view answers each name. Inflation goes through DataBindingUtil, which picks the
 * concrete class for the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.features.store.settings.sections.LoginView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.LoyaltyProgram;

/**
 * The loyalty program screen's views as the screen reads them (layout fragment_loyalty_program,
 * built by LoyaltyProgramBinding2): the pull-to-refresh, the two cards, the divider, the points
 * badge image and the two lists; the program and the words are its variables.
 */
public abstract class LoyaltyProgramBinding extends ViewDataBinding {
    /**
     * These are plain fields, not bound variables, so assigning them does not schedule a rebind.
     */
    public LoyaltyProgram loyaltyProgram;
    public LanguageWords languageWords;
    public final SwipeRefreshLayout swipeRefresh;
    public final View headerCard;
    public final View secondaryCard;
    public final View divider;
    public final ImageView productImage;
    public final RecyclerView productsList;
    public final RecyclerView prizesList;

    protected LoyaltyProgramBinding(DataBindingComponent bindingComponent, View root, SwipeRefreshLayout swipeRefresh, View headerCard, View secondaryCard, View divider, ImageView productImage, RecyclerView productsList, RecyclerView prizesList) {
        // The 0 tells ViewDataBinding there are no observable fields to watch, so no change
        // listeners are registered for this binding.
        super(bindingComponent, root, 0);
        this.swipeRefresh = swipeRefresh;
        this.headerCard = headerCard;
        this.secondaryCard = secondaryCard;
        this.divider = divider;
        this.productImage = productImage;
        this.productsList = productsList;
        this.prizesList = prizesList;
    }

    // The views under the names the program's loader and tab listener read.
    public abstract ShapeableImageView getIvBanner();
    public abstract ConstraintLayout getPointsContainer();
    public abstract LoginView getLoginView();
    public abstract ElmerioTextView getTvPoints();
    public abstract ElmerioTextView getTvCompleteDesc();
    public abstract ElmerioTextView getTvSectionTitle();
    public abstract TabLayout getTabLayout();
    public abstract TabLayout getTbPrizes();
    public abstract RecyclerView getRvPoints();
    public abstract RecyclerView getRvPrizes();

    /**
     * Returns whatever binding DataBindingUtil's mapper builds for fragment_loyalty_program. That
     * class must extend this one, or the inferred cast fails at this return.
     */
    public static LoyaltyProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_program, root, attachToRoot);
    }
}

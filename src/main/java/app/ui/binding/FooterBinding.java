package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The settings list's footer as HomeAdapter and FooterViewHolder read it. SectionFooterBinding is
 * the class the mapper builds for the layout; its constructor hands its views over in the order of
 * these names. The tax block's layout (layoutTax) is also the footer content anchored in mainView.
 */
public abstract class FooterBinding extends ViewDataBinding {
    public final ImageView ivSaudiBusinessCenter;
    public final ConstraintLayout layoutTax;
    public final ConstraintLayout footerContent;
    public final ConstraintLayout mainView;
    public final RecyclerView rvSocial;
    public final View separator;
    public final ElmerioTextView tvAppVersion;
    public final ElmerioTextView tvTaxNumber;
    public final ElmerioTextView tvTaxNumberLabel;
    public final ElmerioTextView tvVersion;

    protected FooterBinding(DataBindingComponent bindingComponent, View root, ImageView ivSaudiBusinessCenter, ConstraintLayout layoutTax, ConstraintLayout mainView, RecyclerView rvSocial, View separator, ElmerioTextView tvAppVersion, ElmerioTextView tvTaxNumber, ElmerioTextView tvTaxNumberLabel, ElmerioTextView tvVersion) {
        super(bindingComponent, root, 0);
        this.ivSaudiBusinessCenter = ivSaudiBusinessCenter;
        this.layoutTax = layoutTax;
        this.footerContent = layoutTax;
        this.mainView = mainView;
        this.rvSocial = rvSocial;
        this.separator = separator;
        this.tvAppVersion = tvAppVersion;
        this.tvTaxNumber = tvTaxNumber;
        this.tvTaxNumberLabel = tvTaxNumberLabel;
        this.tvVersion = tvVersion;
    }

    public static FooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_footer, root, attachToRoot);
    }

    public static FooterBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_footer, null, false);
    }
}

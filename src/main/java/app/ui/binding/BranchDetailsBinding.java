/*
 * Gives the branch details sheet typed access to its contact rows, working-hours list and map
 * container. It inflates or binds sheet_fragment_branch_details through DataBindingUtil, which
 * picks the concrete binding class for that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The views of sheet_fragment_branch_details that the branch details sheet reads; SheetFragmentBranchDetailsBinding binds them. */
public abstract class BranchDetailsBinding extends ViewDataBinding {
    public final ElmerioTextView contactInfoTitle;
    public final ElmerioTextWithIconView whatsapp;
    public final ElmerioTextWithIconView phone;
    public final ElmerioTextWithIconView telephone;
    public final ElmerioTextView workingHoursTitle;
    public final RecyclerView workingHoursList;
    public final View mapContainer;

    protected BranchDetailsBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView contactInfoTitle, ElmerioTextWithIconView whatsapp, ElmerioTextWithIconView phone, ElmerioTextWithIconView telephone, ElmerioTextView workingHoursTitle, RecyclerView workingHoursList, View mapContainer) {
        // Zero observable fields are tracked, so field changes never schedule a rebind of this
        // binding.
        super(bindingComponent, root, 0);
        this.contactInfoTitle = contactInfoTitle;
        this.whatsapp = whatsapp;
        this.phone = phone;
        this.telephone = telephone;
        this.workingHoursTitle = workingHoursTitle;
        this.workingHoursList = workingHoursList;
        this.mapContainer = mapContainer;
    }

    public static BranchDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so the result is cast to this type at the return. A
        // mapper that built an unrelated binding class for this layout would fail there with
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_branch_details, root, attachToRoot);
    }

    public static BranchDetailsBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout root's layout_ attributes are ignored, so the caller sets
        // layout params when it adds the view.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_branch_details, null, false);
    }

    public static BranchDetailsBinding bind(View view) {
        // Expects a view that is the root of this layout; the cast fails if the returned binding
        // does not extend this class.
        return (BranchDetailsBinding) DataBindingUtil.bind(view);
    }
}

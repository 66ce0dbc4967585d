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
 * An installment row of cell_installment_vertical under the names the installments list reads: the payment
 * method's image and its label. CellInstallmentVerticalBinding is the class the mapper builds for the layout.
 */
public abstract class InstallmentNewBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final ElmerioTextView tvText;

    protected InstallmentNewBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, ElmerioTextView tvText) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.tvText = tvText;
    }

    public static InstallmentNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_installment_vertical, root, attachToRoot);
    }
}

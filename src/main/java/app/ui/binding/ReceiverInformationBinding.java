/*
 * Binds the receiver form of view_receiver_information by looking up each view itself with
 * findViewById. It keeps the words in a field and tracks pending work in mDirtyFlags, with 1 for a
 * full invalidate and bit 2 for new words. executeBindings only clears those flags and reads no
 * field, so setting words or invalidating changes nothing on screen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.timeInputView.DateRangeInputView;
import com.elmerio.views.timeInputView.DateView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The bound views of view_receiver_information, as the mapper builds them. */
public class ReceiverInformationBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1; the constructor's invalidateAll call replaces it with 1 before any rebind
     * runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Written by setWords; executeBindings does not read it.
     */
    public LanguageWords words;
    // The gifting sheet's receiver form.
    public final ConstraintLayout containerReceiverInfo;
    public final ElmerioEditText etSenderName;
    public final ElmerioEditText etReceiverName;
    public final PhoneNumberView etReceiverPhoneNumber;
    public final LinearLayout containerSelectCountry;
    public final ElmerioTextView tvSelectCountry;
    public final ElmerioTextView tvCountryName;
    public final LinearLayout containerSelectCity;
    public final ElmerioTextView tvSelectCity;
    public final ElmerioTextView cityView;
    public final ElmerioTextWithIconView tvCityInfo;
    public final AppCompatCheckBox cbSendInOtherTime;
    public final DateView viewDeliveryDate;
    /** The delivery date range: its label, its container (animated open and closed) and the from/to input. */
    public final ElmerioTextView tvDeliveryDate;
    public final LinearLayout dateContainer;
    public final DateRangeInputView dateTimeInput;

    public ReceiverInformationBinding(View root) {
        // No DataBindingComponent is passed, and the 0 registers no observable fields.
        super((DataBindingComponent) null, root, 0);
        // Each lookup returns null if the id is not in the inflated view tree, and because the
        // field is final it then stays null for the life of the binding.
        this.containerReceiverInfo = root.findViewById(R.id.containerReceiverInfo);
        this.etSenderName = root.findViewById(R.id.etSenderName);
        this.etReceiverName = root.findViewById(R.id.etReceiverName);
        this.etReceiverPhoneNumber = root.findViewById(R.id.etReceiverPhoneNumber);
        this.containerSelectCountry = root.findViewById(R.id.containerSelectCountry);
        this.tvSelectCountry = root.findViewById(R.id.tvSelectCountry);
        this.tvCountryName = root.findViewById(R.id.tvCountryName);
        this.containerSelectCity = root.findViewById(R.id.containerSelectCity);
        this.tvSelectCity = root.findViewById(R.id.tvSelectCity);
        this.cityView = root.findViewById(R.id.cityView);
        this.tvCityInfo = root.findViewById(R.id.tvCityInfo);
        this.cbSendInOtherTime = root.findViewById(R.id.cbSendInOtherTime);
        this.viewDeliveryDate = root.findViewById(R.id.viewDeliveryDate);
        this.tvDeliveryDate = root.findViewById(R.id.tvDeliveryDate);
        this.dateContainer = root.findViewById(R.id.dateContainer);
        this.dateTimeInput = root.findViewById(R.id.dateTimeInput);
        // Stores this binding as the root's tag, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Sets the flags to 1 and schedules the first executeBindings, which resets them to 0.
        invalidateAll();
    }

    public static ReceiverInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_receiver_information, root, attachToRoot);
    }

    public static ReceiverInformationBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_receiver_information, null, false);
    }

    public static ReceiverInformationBinding bind(View view) {
        return (ReceiverInformationBinding) DataBindingUtil.bind(view);
    }

    /** The sender's name field, as SuspendBlock kind 4 names it. */
    public android.widget.TextView getTvSenderName() {
        // Returns the etSenderName field itself, widened to TextView.
        return etSenderName;
    }

    public void setWords(LanguageWords words) {
        this.words = words;
        synchronized (this) {
            // ORs in bit 2 without clearing the other bits: from 0 the flags become 2, and from 1
            // they become 3. Either way, hasPendingBindings is true until the rebind runs.
            mDirtyFlags |= 2L;
        }
        // notifyChange tells every registered property-change callback that all properties
        // changed, and this happens before the rebind is scheduled.
        notifyChange();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clears every bit, including bit 2 from setWords, without touching any view.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so words can be set only through setWords.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever handled.
        return false;
    }
}

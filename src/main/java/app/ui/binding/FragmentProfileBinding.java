/*
 * Builds the profile screen's binding by having the data-binding mapper walk the inflated tree
 * into a 20-slot array, then casting each slot into a final field. The slots follow the ids in
 * sViewsWithIds. The binding has no variables or observed fields: setVariable refuses every id,
 * executeBindings only clears the dirty flag, and the language words are a plain stored value.
 * mDirtyFlags links invalidateAll, hasPendingBindings and executeBindings: invalidation marks it
 * and schedules a rebind, and the rebind clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.timeInputView.DateView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The bound views of fragment_profile, as the mapper builds them: avatar and its change button,
 * name, e-mail, phone and birthday fields, gender choice, the hide-name card with its switch, the
 * change-password card and the save button, inside a pull-to-refresh layout.
 */
public class FragmentProfileBinding extends ViewDataBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. The indices run from 1
     * to 19, and slot 0 is the root view the constructor reads, so the array needs 20 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sv_refresh, 1);
        sViewsWithIds.put(R.id.iv_user_image, 2);
        sViewsWithIds.put(R.id.btn_change_avatar, 3);
        sViewsWithIds.put(R.id.et_first_name, 4);
        sViewsWithIds.put(R.id.et_last_name, 5);
        sViewsWithIds.put(R.id.ll_button_edit_email, 6);
        sViewsWithIds.put(R.id.et_email, 7);
        sViewsWithIds.put(R.id.ll_button_edit_phone, 8);
        sViewsWithIds.put(R.id.et_phone_number, 9);
        sViewsWithIds.put(R.id.et_birthday, 10);
        sViewsWithIds.put(R.id.rg_gender, 11);
        sViewsWithIds.put(R.id.btn_male, 12);
        sViewsWithIds.put(R.id.btn_female, 13);
        sViewsWithIds.put(R.id.card_view_hide_name, 14);
        sViewsWithIds.put(R.id.tv_switch_text, 15);
        sViewsWithIds.put(R.id.tv_privacy, 16);
        sViewsWithIds.put(R.id.switch_hide_my_name, 17);
        sViewsWithIds.put(R.id.card_view_change_password, 18);
        sViewsWithIds.put(R.id.fab_edit_profile, 19);
    }

    /**
     * The initializer's -1 is replaced by 1 when the constructor calls invalidateAll;
     * executeBindings resets it to 0, and any nonzero value counts as pending.
     */
    public long mDirtyFlags = -1L;
    /**
     * Read and written only through the accessors below; executeBindings never uses it, so
     * changing it updates no view.
     */
    protected LanguageWords mLanguageWords;
    public final SwipeRefreshLayout svRefresh;
    public final ShapeableImageView ivUserImage;
    public final View btnChangeAvatar;
    public final ElmerioEditText etFirstName;
    public final ElmerioEditText etLastName;
    public final LinearLayout llButtonEditEmail;
    public final ElmerioEditText etEmail;
    public final LinearLayout llButtonEditPhone;
    public final ElmerioEditText etPhoneNumber;
    public final DateView etBirthday;
    public final RadioGroup rgGender;
    public final RadioButton rbMale;
    public final RadioButton rbFemale;
    public final View cardViewHideName;
    public final ElmerioTextView tvSwitchText;
    public final ElmerioTextView tvPrivacy;
    public final SwitchCompat switchHideMyName;
    public final View cardViewChangePassword;
    public final View fabEditProfile;

    public FragmentProfileBinding(View root) {
        // The null argument is the includes table, since this layout maps no included layouts; 20
        // is the slot count the indices in sViewsWithIds require.
        this(root, mapBindings((DataBindingComponent) null, root, 20, null, sViewsWithIds));
    }

    /**
     * Private so the views always come from the mapped array; each cast assumes the mapper put a
     * view of that type in that slot, and a mismatch throws ClassCastException during
     * construction.
     */
    private FragmentProfileBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        this.svRefresh = (SwipeRefreshLayout) bindings[1];
        this.ivUserImage = (ShapeableImageView) bindings[2];
        this.btnChangeAvatar = (View) bindings[3];
        this.etFirstName = (ElmerioEditText) bindings[4];
        this.etLastName = (ElmerioEditText) bindings[5];
        this.llButtonEditEmail = (LinearLayout) bindings[6];
        this.etEmail = (ElmerioEditText) bindings[7];
        this.llButtonEditPhone = (LinearLayout) bindings[8];
        this.etPhoneNumber = (ElmerioEditText) bindings[9];
        this.etBirthday = (DateView) bindings[10];
        this.rgGender = (RadioGroup) bindings[11];
        this.rbMale = (RadioButton) bindings[12];
        this.rbFemale = (RadioButton) bindings[13];
        this.cardViewHideName = (View) bindings[14];
        this.tvSwitchText = (ElmerioTextView) bindings[15];
        this.tvPrivacy = (ElmerioTextView) bindings[16];
        this.switchHideMyName = (SwitchCompat) bindings[17];
        this.cardViewChangePassword = (View) bindings[18];
        this.fabEditProfile = (View) bindings[19];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile, root, attachToRoot);
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile, null, false);
    }

    /**
     * The cast assumes view is the root of a fragment_profile layout.
     */
    public static FragmentProfileBinding bind(View view) {
        return (FragmentProfileBinding) DataBindingUtil.bind(view);
    }

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        mLanguageWords = languageWords;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, under the same lock the other flag methods use; there are no
        // expressions to evaluate.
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
        // The rebind is requested after the lock is released; its executeBindings just clears the
        // flag again.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is refused and false tells the caller the
        // value was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

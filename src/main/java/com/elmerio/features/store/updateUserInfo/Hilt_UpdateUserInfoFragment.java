package com.elmerio.features.store.updateUserInfo;

import androidx.viewbinding.ViewBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseFragment;

/**
 * Base for UpdateUserInfoFragment: assigns its @Inject fields; the component, context wrapper and view
 * model factory are HiltBaseFragment's. Injection casts this to UpdateUserInfoFragment, so only that class
 * may extend it.
 */
public abstract class Hilt_UpdateUserInfoFragment<VB extends ViewBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
    @Override
    protected void injectFields() {
        AppComponentImpl appComponent = ((ComponentContainer) generatedComponent()).appComponent;
        UpdateUserInfoFragment fragment = (UpdateUserInfoFragment) this;
        fragment.languageWords = appComponent.languageWords();
    }
}

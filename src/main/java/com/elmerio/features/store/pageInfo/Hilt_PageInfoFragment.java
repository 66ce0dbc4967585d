package com.elmerio.features.store.pageInfo;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseFragment;

/**
 * Base for PageInfoFragment: assigns its @Inject fields; the component, context wrapper and view model
 * factory are HiltBaseFragment's. Injection casts this to PageInfoFragment, so only that class may extend
 * it.
 */
public abstract class Hilt_PageInfoFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
    @Override
    protected void injectFields() {
        PageInfoFragmentEntryPoint entryPoint = (PageInfoFragmentEntryPoint) generatedComponent();
        PageInfoFragment fragment = (PageInfoFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.settingsManager = appComponent.settingsManager.get();
        fragment.languageWords = appComponent.languageWords();
        fragment.userDataStore = appComponent.userDataStore.get();
        fragment.analyticsEvents = container.pathProvider.get();
        fragment.languageDataStore = appComponent.currentLanguage.get();
        fragment.likedCommentsDataStore = appComponent.favoriteIdsStore.get();
    }
}

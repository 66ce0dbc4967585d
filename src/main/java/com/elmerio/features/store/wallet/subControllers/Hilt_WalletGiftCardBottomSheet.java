package com.elmerio.features.store.wallet.subControllers;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseBottomSheetFragment;

/**
 * Base for WalletGiftCardBottomSheet: assigns its @Inject fields; the component, context wrapper and view
 * model factory are HiltBaseBottomSheetFragment's. Injection casts this to WalletGiftCardBottomSheet, so
 * only that class may extend it.
 */
public abstract class Hilt_WalletGiftCardBottomSheet<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseBottomSheetFragment<VB, VM> {
    @Override
    protected void injectFields() {
        WalletGiftCardBottomSheetEntryPoint entryPoint = (WalletGiftCardBottomSheetEntryPoint) generatedComponent();
        WalletGiftCardBottomSheet fragment = (WalletGiftCardBottomSheet) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.languageWords = appComponent.languageWords();
    }
}

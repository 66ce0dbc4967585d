package com.elmerio.features.store.cart.subControllers;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseBottomSheetFragment;

/**
 * Base for WriteNoteSheetFragment: assigns its @Inject fields; the component, context wrapper and view
 * model factory are HiltBaseBottomSheetFragment's. Injection casts this to WriteNoteSheetFragment, so only
 * that class may extend it.
 */
public abstract class Hilt_WriteNoteSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseBottomSheetFragment<VB, VM> {
    @Override
    protected void injectFields() {
        WriteNoteSheetFragmentEntryPoint entryPoint = (WriteNoteSheetFragmentEntryPoint) generatedComponent();
        WriteNoteSheetFragment fragment = (WriteNoteSheetFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.languageWords = appComponent.languageWords();
    }
}

/*
 * Chooses between two ViewModel factories for each class. Classes registered in the DebuggerConfig
 * are built by an InitializerModelFactory wrapping the BatchHelper, and all others go to the
 * fallback factory.
 */
package app.viewmodel2;

import lifecycle.ViewModel;
import lifecycle.extras.CreationExtras2;
import lifecycle.extras.InitializerModelFactory;

import app.debug.DebuggerConfig;

import app.batch.BatchHelper;

import app.inapp.utils.InAppUtils;

public final class ViewModelFactory implements lifecycle.ViewModelFactory {
    public final DebuggerConfig classes;
    public final InitializerModelFactory delegate;
    public final lifecycle.ViewModelFactory fallbackFactory;
    public static final InAppUtils DEFAULT_KEY = new InAppUtils(13);

    public ViewModelFactory(DebuggerConfig debuggerConfig, lifecycle.ViewModelFactory viewModelFactory, BatchHelper batchHelper) {
        this.classes = debuggerConfig;
        this.fallbackFactory = viewModelFactory;
        this.delegate = new InitializerModelFactory(batchHelper);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras2 creationExtras) {
        // The extras are passed through unchanged to whichever factory is chosen.
        if (this.classes.containsKey(modelClass)) {
            return this.delegate.create(modelClass, creationExtras);
        }
        return this.fallbackFactory.create(modelClass, creationExtras);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Unregistered classes are answered by the fallback; a registered class reaches the
        // delegate, and the method then ends with a throw rather than a return.
        if (!this.classes.containsKey(modelClass)) {
            return this.fallbackFactory.create(modelClass);
        }
        this.delegate.create(modelClass);
        throw null;
    }
}

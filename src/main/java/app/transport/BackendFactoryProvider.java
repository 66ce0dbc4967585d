/*
 * Gives one of two objects, chosen by kind, from two injected providers. Kind 0 builds a
 * BackendRegistry from a Context and a LazyProvider held in ComponentsProvider wrappers; any other
 * kind builds an ExecutorQueue. Each get creates a new object, and nothing is cached here.
 */
package app.transport;

import app.inject.BaseViewEngine;

import app.storage.ExecutorQueue;
import app.storage.ImageTypeMapping;
import app.storage.StoreConfig;

import android.content.Context;

import app.backend.LazyProvider;

import app.campaign2.FilterEvaluator;
import app.inbox.InboxHandler;

import valueproviders.ValueProvider;

public final class BackendFactoryProvider
        implements BaseViewEngine {

    public final int kind;

    public final ValueProvider contextProvider;
    public final ValueProvider componentsProvider;

    public BackendFactoryProvider(ValueProvider contextProvider, ValueProvider componentsProvider , int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.componentsProvider = componentsProvider;
    }

    @Override
    public final Object get() {
        switch(kind) {
            case 0: {
                // Both providers must be ComponentsProvider instances, or the casts throw. The
                // Context is read from the source field directly, while the LazyProvider comes
                // from get, which builds a new one on each call when its kind is 0.
                return new BackendRegistry((Context) ((ComponentsProvider)contextProvider).source, (LazyProvider) ((ComponentsProvider)componentsProvider).get());
            }
            default:{
                // Here contextProvider must yield an ImageTypeMapping, and componentsProvider is
                // passed on itself without being evaluated.
                return new ExecutorQueue(new FilterEvaluator(6), new InboxHandler(), StoreConfig.DEFAULT,
                        (ImageTypeMapping) contextProvider.get(), componentsProvider);
            }
        }
    }
}

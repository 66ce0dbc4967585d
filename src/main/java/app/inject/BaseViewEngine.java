package app.inject;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import valueproviders.ValueProvider;

/**
 * A provider of the data-transport runtime's graph (its dagger {@link Factory}) that the app's
 * providers can also hold as a {@link ValueProvider}: app/transport's providers are handed to each
 * other as ValueProviders and read back as themselves.
 */
public interface BaseViewEngine extends Factory<Object>, ValueProvider {
    @Override
    Object get();
}

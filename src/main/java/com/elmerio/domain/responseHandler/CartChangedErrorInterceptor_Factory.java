/*
 * Supplies CartChangedErrorInterceptor objects for dependency injection. create keeps a Gson
 * provider and a CartRepository provider, and every get call pulls one value from each and hands
 * them to newInstance, which calls the constructor.
 */
package com.elmerio.domain.responseHandler;

import com.google.gson.Gson;

import app.userstore.CartRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartChangedErrorInterceptor_Factory implements Factory {
  private final Provider gsonProvider;

  private final Provider cartDataStoreProvider;

  private CartChangedErrorInterceptor_Factory(Provider gsonProvider,
      Provider cartDataStoreProvider) {
    this.gsonProvider = gsonProvider;
    this.cartDataStoreProvider = cartDataStoreProvider;
  }

  @Override
  public CartChangedErrorInterceptor get() {
    // Both providers are queried on every call, so whether the Gson and the repository are shared
    // between interceptors depends on how those providers are bound.
    return newInstance((Gson) gsonProvider.get(), (CartRepository) cartDataStoreProvider.get());
  }

  public static CartChangedErrorInterceptor_Factory create(Provider gsonProvider,
      Provider cartDataStoreProvider) {
    return new CartChangedErrorInterceptor_Factory(gsonProvider, cartDataStoreProvider);
  }

  public static CartChangedErrorInterceptor newInstance(Gson gson,
      CartRepository cartDataStore) {
    return new CartChangedErrorInterceptor(gson, cartDataStore);
  }
}

/*
 * Creates ExceptionInterceptor objects from a single UserPreferencesRepository provider. create
 * wraps the provider, and get reads it on each call and forwards the value to newInstance.
 */
package com.elmerio.domain.responseHandler;

import app.userstore.UserPreferencesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExceptionInterceptor_Factory implements Factory {
  private final Provider userDataStoreProvider;

  private ExceptionInterceptor_Factory(Provider userDataStoreProvider) {
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public ExceptionInterceptor get() {
    // The raw provider result is cast, so a value of another type throws ClassCastException.
    return newInstance((UserPreferencesRepository) userDataStoreProvider.get());
  }

  public static ExceptionInterceptor_Factory create(
      Provider userDataStoreProvider) {
    return new ExceptionInterceptor_Factory(userDataStoreProvider);
  }

  public static ExceptionInterceptor newInstance(UserPreferencesRepository userDataStore) {
    return new ExceptionInterceptor(userDataStore);
  }
}

/*
 * Builds AuthInterceptor objects for a Dagger graph from two providers, one for a
 * UserPreferencesRepository and one for a Boolean flag. create stores the providers, and each get
 * call reads both of them and passes the values to newInstance, which calls the constructor.
 */
package com.elmerio.domain.responseHandler;

import app.userstore.UserPreferencesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory {
  private final Provider userDataStoreProvider;

  private final Provider isRefreshProvider;

  private AuthInterceptor_Factory(Provider userDataStoreProvider,
      Provider isRefreshProvider) {
    this.userDataStoreProvider = userDataStoreProvider;
    this.isRefreshProvider = isRefreshProvider;
  }

  @Override
  public AuthInterceptor get() {
    // The providers are raw, so a value of the wrong type throws ClassCastException here, and a
    // null Boolean throws NullPointerException when it is unboxed.
    return newInstance((UserPreferencesRepository) userDataStoreProvider.get(),
        (Boolean) isRefreshProvider.get());
  }

  public static AuthInterceptor_Factory create(
      Provider userDataStoreProvider,
      Provider isRefreshProvider) {
    return new AuthInterceptor_Factory(userDataStoreProvider, isRefreshProvider);
  }

  public static AuthInterceptor newInstance(UserPreferencesRepository userDataStore,
      boolean isRefresh) {
    return new AuthInterceptor(userDataStore, isRefresh);
  }
}

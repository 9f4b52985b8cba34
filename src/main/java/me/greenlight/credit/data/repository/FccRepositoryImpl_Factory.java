/*
 * Builds FccRepositoryImpl from a single FccApi. Unlike the other repository factories shown, it
 * takes no CreditApiErrorLogger.
 */
package me.greenlight.credit.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.api.FccApi;

public final class FccRepositoryImpl_Factory implements Factory<FccRepositoryImpl> {
  private final Provider<FccApi> fccApiProvider;

  public FccRepositoryImpl_Factory(Provider<FccApi> fccApiProvider) {
    this.fccApiProvider = fccApiProvider;
  }

  @Override
  public FccRepositoryImpl get() {
    // The FccApi Provider is read on every call, and each call gives a new repository.
    return newInstance(fccApiProvider.get());
  }

  public static FccRepositoryImpl_Factory create(Provider<FccApi> fccApiProvider) {
    return new FccRepositoryImpl_Factory(fccApiProvider);
  }

  public static FccRepositoryImpl newInstance(FccApi fccApi) {
    return new FccRepositoryImpl(fccApi);
  }
}

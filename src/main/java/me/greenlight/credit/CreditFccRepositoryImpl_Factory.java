/*
 * Supplies CreditFccRepositoryImpl instances from a provider of FccApi. The API is resolved only
 * when get() runs, and every call builds a new repository through newInstance. newInstance can
 * also be used directly when an FccApi is already at hand.
 */
package me.greenlight.credit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.api.FccApi;

public final class CreditFccRepositoryImpl_Factory implements Factory<CreditFccRepositoryImpl> {
  private final Provider<FccApi> fccApiProvider;

  public CreditFccRepositoryImpl_Factory(Provider<FccApi> fccApiProvider) {
    this.fccApiProvider = fccApiProvider;
  }

  @Override
  public CreditFccRepositoryImpl get() {
    return newInstance(fccApiProvider.get());
  }

  public static CreditFccRepositoryImpl_Factory create(Provider<FccApi> fccApiProvider) {
    return new CreditFccRepositoryImpl_Factory(fccApiProvider);
  }

  public static CreditFccRepositoryImpl newInstance(FccApi fccApi) {
    return new CreditFccRepositoryImpl(fccApi);
  }
}

/*
 * Builds InvestV2RepositoryImpl objects for Dagger. Each get() call asks the held provider for an
 * InvestV2Api and passes it to the constructor through newInstance. The factory caches nothing, so
 * every get() yields a new repository.
 */
package me.greenlight.investv2.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.investv2.data.api.InvestV2Api;

public final class InvestV2RepositoryImpl_Factory implements Factory<InvestV2RepositoryImpl> {
  private final Provider<InvestV2Api> investV2ApiProvider;

  public InvestV2RepositoryImpl_Factory(Provider<InvestV2Api> investV2ApiProvider) {
    this.investV2ApiProvider = investV2ApiProvider;
  }

  @Override
  public InvestV2RepositoryImpl get() {
    return newInstance(investV2ApiProvider.get());
  }

  public static InvestV2RepositoryImpl_Factory create(Provider<InvestV2Api> investV2ApiProvider) {
    return new InvestV2RepositoryImpl_Factory(investV2ApiProvider);
  }

  public static InvestV2RepositoryImpl newInstance(InvestV2Api investV2Api) {
    return new InvestV2RepositoryImpl(investV2Api);
  }
}

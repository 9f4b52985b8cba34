/*
 * Supplies AutoFundingRepositoryInterfaceImpl instances to Dagger, deferring the lookup of the
 * AutoFundingApi until an instance is requested.
 */
package me.greenlight.invest.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.funding.autofunding.AutoFundingApi;

public final class AutoFundingRepositoryInterfaceImpl_Factory implements Factory<AutoFundingRepositoryInterfaceImpl> {
  private final Provider<AutoFundingApi> autoFundingApiProvider;

  public AutoFundingRepositoryInterfaceImpl_Factory(
      Provider<AutoFundingApi> autoFundingApiProvider) {
    // Stored without a null check, so a null provider fails with a NullPointerException only on
    // the first get().
    this.autoFundingApiProvider = autoFundingApiProvider;
  }

  @Override
  public AutoFundingRepositoryInterfaceImpl get() {
    // Each call builds a new repository; whether the API object is shared between them depends on
    // the provider.
    return newInstance(autoFundingApiProvider.get());
  }

  public static AutoFundingRepositoryInterfaceImpl_Factory create(
      Provider<AutoFundingApi> autoFundingApiProvider) {
    return new AutoFundingRepositoryInterfaceImpl_Factory(autoFundingApiProvider);
  }

  public static AutoFundingRepositoryInterfaceImpl newInstance(AutoFundingApi autoFundingApi) {
    return new AutoFundingRepositoryInterfaceImpl(autoFundingApi);
  }
}

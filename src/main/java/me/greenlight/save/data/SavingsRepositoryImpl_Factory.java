/*
 * Creates SavingsRepositoryImpl objects around a SavingsApi. The provider is stored unread until
 * get(), which resolves it and calls the constructor through newInstance, so every call returns a
 * new repository. newInstance can be used directly when a SavingsApi is already at hand.
 */
package me.greenlight.save.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.savings.SavingsApi;

public final class SavingsRepositoryImpl_Factory implements Factory<SavingsRepositoryImpl> {
  private final Provider<SavingsApi> savingsApiProvider;

  public SavingsRepositoryImpl_Factory(Provider<SavingsApi> savingsApiProvider) {
    this.savingsApiProvider = savingsApiProvider;
  }

  @Override
  public SavingsRepositoryImpl get() {
    return newInstance(savingsApiProvider.get());
  }

  public static SavingsRepositoryImpl_Factory create(Provider<SavingsApi> savingsApiProvider) {
    return new SavingsRepositoryImpl_Factory(savingsApiProvider);
  }

  public static SavingsRepositoryImpl newInstance(SavingsApi savingsApi) {
    return new SavingsRepositoryImpl(savingsApi);
  }
}

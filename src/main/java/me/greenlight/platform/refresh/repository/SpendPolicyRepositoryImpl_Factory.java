/*
 * Supplies SpendPolicyRepositoryImpl for Dagger: the factory keeps a SpendPolicyApi provider, and
 * get() reads it and passes the api through newInstance to the constructor.
 */
package me.greenlight.platform.refresh.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.spend.SpendPolicyApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpendPolicyRepositoryImpl_Factory implements Factory<SpendPolicyRepositoryImpl> {
  private final Provider<SpendPolicyApi> apiProvider;

  public SpendPolicyRepositoryImpl_Factory(Provider<SpendPolicyApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SpendPolicyRepositoryImpl get() {
    // A new repository is built on each call, because this factory keeps no instance.
    return newInstance(apiProvider.get());
  }

  public static SpendPolicyRepositoryImpl_Factory create(Provider<SpendPolicyApi> apiProvider) {
    return new SpendPolicyRepositoryImpl_Factory(apiProvider);
  }

  public static SpendPolicyRepositoryImpl newInstance(SpendPolicyApi api) {
    return new SpendPolicyRepositoryImpl(api);
  }
}

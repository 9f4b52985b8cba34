/*
 * Builds InfinityPromoRepositoryImpl objects from a single SafetyProfileApi provider: get()
 * unwraps the provider and passes the API to newInstance, which calls the constructor directly.
 */
package me.greenlight.safety.profile.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.safety.profile.data.SafetyProfileApi;

public final class InfinityPromoRepositoryImpl_Factory implements Factory<InfinityPromoRepositoryImpl> {
  private final Provider<SafetyProfileApi> safetyProfileApiProvider;

  public InfinityPromoRepositoryImpl_Factory(Provider<SafetyProfileApi> safetyProfileApiProvider) {
    this.safetyProfileApiProvider = safetyProfileApiProvider;
  }

  /**
   * Calls the provider once per call, so each get() builds a new repository object.
   */
  @Override
  public InfinityPromoRepositoryImpl get() {
    return newInstance(safetyProfileApiProvider.get());
  }

  public static InfinityPromoRepositoryImpl_Factory create(
      Provider<SafetyProfileApi> safetyProfileApiProvider) {
    return new InfinityPromoRepositoryImpl_Factory(safetyProfileApiProvider);
  }

  public static InfinityPromoRepositoryImpl newInstance(SafetyProfileApi safetyProfileApi) {
    return new InfinityPromoRepositoryImpl(safetyProfileApi);
  }
}

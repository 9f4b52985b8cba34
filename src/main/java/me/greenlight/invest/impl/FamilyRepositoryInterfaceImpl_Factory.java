/*
 * Produces FamilyRepositoryInterfaceImpl objects for Dagger, with the FamilyApi fetched from a
 * Provider each time get() is called.
 */
package me.greenlight.invest.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.FamilyApi;

public final class FamilyRepositoryInterfaceImpl_Factory implements Factory<FamilyRepositoryInterfaceImpl> {
  private final Provider<FamilyApi> familyApiProvider;

  public FamilyRepositoryInterfaceImpl_Factory(Provider<FamilyApi> familyApiProvider) {
    this.familyApiProvider = familyApiProvider;
  }

  @Override
  public FamilyRepositoryInterfaceImpl get() {
    return newInstance(familyApiProvider.get());
  }

  public static FamilyRepositoryInterfaceImpl_Factory create(Provider<FamilyApi> familyApiProvider) {
    return new FamilyRepositoryInterfaceImpl_Factory(familyApiProvider);
  }

  /**
   * Takes the API directly, so a caller already holding a FamilyApi can build the repository
   * without wrapping it in a Provider.
   */
  public static FamilyRepositoryInterfaceImpl newInstance(FamilyApi familyApi) {
    return new FamilyRepositoryInterfaceImpl(familyApi);
  }
}

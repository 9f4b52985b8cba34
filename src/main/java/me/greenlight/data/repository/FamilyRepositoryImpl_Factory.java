/*
 * Builds FamilyRepositoryImpl objects around a FamilyApi. get() asks the stored Provider for the
 * API on each call and passes it to newInstance, which calls the constructor directly. create only
 * wraps the Provider, so no API is fetched at that point.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.FamilyApi;

public final class FamilyRepositoryImpl_Factory implements Factory<FamilyRepositoryImpl> {
  private final Provider<FamilyApi> familyApiProvider;

  public FamilyRepositoryImpl_Factory(Provider<FamilyApi> familyApiProvider) {
    this.familyApiProvider = familyApiProvider;
  }

  @Override
  public FamilyRepositoryImpl get() {
    return newInstance(familyApiProvider.get());
  }

  public static FamilyRepositoryImpl_Factory create(Provider<FamilyApi> familyApiProvider) {
    return new FamilyRepositoryImpl_Factory(familyApiProvider);
  }

  public static FamilyRepositoryImpl newInstance(FamilyApi familyApi) {
    return new FamilyRepositoryImpl(familyApi);
  }
}

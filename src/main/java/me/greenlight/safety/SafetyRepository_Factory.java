/*
 * Builds SafetyRepository objects through Dagger from a SafetyApi and a FamilyApi. get() fetches
 * one of each from its Provider and calls newInstance, which invokes the constructor. As a result,
 * every get() yields a new repository unless a caller keeps the first one.
 */
package me.greenlight.safety;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.FamilyApi;
import me.greenlight.platform.core.data.safety.SafetyApi;

public final class SafetyRepository_Factory implements Factory<SafetyRepository> {
  private final Provider<SafetyApi> safetyApiProvider;

  private final Provider<FamilyApi> familyApiProvider;

  public SafetyRepository_Factory(Provider<SafetyApi> safetyApiProvider,
      Provider<FamilyApi> familyApiProvider) {
    this.safetyApiProvider = safetyApiProvider;
    this.familyApiProvider = familyApiProvider;
  }

  @Override
  public SafetyRepository get() {
    return newInstance(safetyApiProvider.get(), familyApiProvider.get());
  }

  public static SafetyRepository_Factory create(Provider<SafetyApi> safetyApiProvider,
      Provider<FamilyApi> familyApiProvider) {
    return new SafetyRepository_Factory(safetyApiProvider, familyApiProvider);
  }

  /**
   * Direct construction path that takes ready values, usable without any Provider.
   */
  public static SafetyRepository newInstance(SafetyApi safetyApi, FamilyApi familyApi) {
    return new SafetyRepository(safetyApi, familyApi);
  }
}

/*
 * Builds a FamilyRepositoryInterface from a FamilyApi by delegating to InterfaceModule.INSTANCE.
 * create and the constructor take one Provider, and get() resolves it per call and passes the
 * result to the static providesFamilyRepositoryInterface.
 */
package me.greenlight.invest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.repository.FamilyRepositoryInterface;
import me.greenlight.platform.core.data.FamilyApi;

public final class InterfaceModule_ProvidesFamilyRepositoryInterfaceFactory implements Factory<FamilyRepositoryInterface> {
  private final Provider<FamilyApi> familyApiProvider;

  public InterfaceModule_ProvidesFamilyRepositoryInterfaceFactory(
      Provider<FamilyApi> familyApiProvider) {
    this.familyApiProvider = familyApiProvider;
  }

  @Override
  public FamilyRepositoryInterface get() {
    return providesFamilyRepositoryInterface(familyApiProvider.get());
  }

  public static InterfaceModule_ProvidesFamilyRepositoryInterfaceFactory create(
      Provider<FamilyApi> familyApiProvider) {
    return new InterfaceModule_ProvidesFamilyRepositoryInterfaceFactory(familyApiProvider);
  }

  /**
   * Usable without a factory when a FamilyApi is already in hand; it throws NullPointerException
   * through checkNotNullFromProvides if the module yields null.
   */
  public static FamilyRepositoryInterface providesFamilyRepositoryInterface(FamilyApi api) {
    return Preconditions.checkNotNullFromProvides(
        InterfaceModule.INSTANCE.providesFamilyRepositoryInterface(api));
  }
}

/*
 * Adapts a FamilyManager into the FamilyManagerInterface binding. get() resolves the manager from
 * its provider and routes it through the static method, which delegates to
 * InvestIntegrationModule.INSTANCE.
 */
package me.greenlight.domain.invest.v2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class InvestIntegrationModule_ProvidesFamilyManagerInterfaceFactory implements Factory<FamilyManagerInterface> {
  private final Provider<FamilyManager> familyManagerProvider;

  public InvestIntegrationModule_ProvidesFamilyManagerInterfaceFactory(
      Provider<FamilyManager> familyManagerProvider) {
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public FamilyManagerInterface get() {
    // Each call repeats the provider lookup and the module call; whether the same object comes
    // back depends on those bindings, not on this class.
    return providesFamilyManagerInterface(familyManagerProvider.get());
  }

  public static InvestIntegrationModule_ProvidesFamilyManagerInterfaceFactory create(
      Provider<FamilyManager> familyManagerProvider) {
    return new InvestIntegrationModule_ProvidesFamilyManagerInterfaceFactory(familyManagerProvider);
  }

  public static FamilyManagerInterface providesFamilyManagerInterface(
      FamilyManager familyManager) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(InvestIntegrationModule.INSTANCE.providesFamilyManagerInterface(familyManager));
  }
}

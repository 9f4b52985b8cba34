/*
 * Turns RecentActivityModule.provideChildProvider into a Dagger factory for a Function0<Child>, a
 * Kotlin function that takes no arguments and returns a Child. get takes a FamilyManager from its
 * provider and lets the module build the function. checkNotNullFromProvides throws if the module
 * returns null.
 */
package me.greenlight.domain.recentactivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import me.greenlight.dtc.recentactivity.external.Child;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class RecentActivityModule_ProvideChildProviderFactory implements Factory<Function0<Child>> {
  /**
   * The module is held as a plain object, not a Provider, so every get reuses this same module
   * instance.
   */
  private final RecentActivityModule module;

  private final Provider<FamilyManager> familyManagerProvider;

  public RecentActivityModule_ProvideChildProviderFactory(RecentActivityModule module,
      Provider<FamilyManager> familyManagerProvider) {
    this.module = module;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public Function0<Child> get() {
    // The FamilyManager is fetched when get runs, not later when the returned function is invoked.
    return provideChildProvider(module, familyManagerProvider.get());
  }

  public static RecentActivityModule_ProvideChildProviderFactory create(
      RecentActivityModule module, Provider<FamilyManager> familyManagerProvider) {
    return new RecentActivityModule_ProvideChildProviderFactory(module, familyManagerProvider);
  }

  public static Function0<Child> provideChildProvider(RecentActivityModule instance,
      FamilyManager familyManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideChildProvider(familyManager));
  }
}

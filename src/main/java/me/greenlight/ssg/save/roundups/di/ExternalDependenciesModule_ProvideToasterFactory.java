/*
 * Supplies a Toaster to Dagger from the stored ExternalDependenciesModule; get() and the static
 * provideToaster both end in a single module call.
 */
package me.greenlight.ssg.save.roundups.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Toaster;

public final class ExternalDependenciesModule_ProvideToasterFactory implements Factory<Toaster> {
  private final ExternalDependenciesModule module;

  public ExternalDependenciesModule_ProvideToasterFactory(ExternalDependenciesModule module) {
    this.module = module;
  }

  @Override
  public Toaster get() {
    return provideToaster(module);
  }

  public static ExternalDependenciesModule_ProvideToasterFactory create(
      ExternalDependenciesModule module) {
    return new ExternalDependenciesModule_ProvideToasterFactory(module);
  }

  public static Toaster provideToaster(ExternalDependenciesModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so
    // RoundUpsSettingsFragment never receives a null toaster through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideToaster());
  }
}

/*
 * Exposes the Toaster held by ExternalDependenciesModule to the graph. get forwards to
 * provideToaster, which calls the module and throws if it returns null; the component caches the
 * result and sets it on RecurringTransfersHomeFragment during injection.
 */
package me.greenlight.routines.di;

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
    return Preconditions.checkNotNullFromProvides(instance.provideToaster());
  }
}

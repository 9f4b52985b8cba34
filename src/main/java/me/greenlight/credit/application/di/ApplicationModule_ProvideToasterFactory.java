/*
 * Turns ApplicationModule.provideToaster() into a Factory<Toaster>. The module is held from
 * construction, and each get() calls provideToaster again, throwing if the result is null. No
 * result is stored here.
 */
package me.greenlight.credit.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Toaster;

public final class ApplicationModule_ProvideToasterFactory implements Factory<Toaster> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideToasterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Toaster get() {
    return provideToaster(module);
  }

  public static ApplicationModule_ProvideToasterFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideToasterFactory(module);
  }

  public static Toaster provideToaster(ApplicationModule instance) {
    // Static entry point used by get(). Code that holds a module can call it directly.
    return Preconditions.checkNotNullFromProvides(instance.provideToaster());
  }
}

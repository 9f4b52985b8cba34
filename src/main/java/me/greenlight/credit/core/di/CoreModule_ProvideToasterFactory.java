/*
 * Exposes CoreModule's Toaster through a Dagger Factory: get() forwards the stored module to the
 * static provideToaster, which calls it each time and rejects a null return.
 */
package me.greenlight.credit.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Toaster;

public final class CoreModule_ProvideToasterFactory implements Factory<Toaster> {
  private final CoreModule module;

  public CoreModule_ProvideToasterFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Toaster get() {
    return provideToaster(module);
  }

  public static CoreModule_ProvideToasterFactory create(CoreModule module) {
    return new CoreModule_ProvideToasterFactory(module);
  }

  public static Toaster provideToaster(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideToaster());
  }
}

/*
 * Supplies a Toaster by calling GiveModule each time get() runs. Nothing is cached here, and the
 * static provideToaster throws NullPointerException when the module returns null instead of
 * passing it on.
 */
package me.greenlight.give.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Toaster;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveModule_ProvideToasterFactory implements Factory<Toaster> {
  private final GiveModule module;

  public GiveModule_ProvideToasterFactory(GiveModule module) {
    this.module = module;
  }

  @Override
  public Toaster get() {
    return provideToaster(module);
  }

  public static GiveModule_ProvideToasterFactory create(GiveModule module) {
    return new GiveModule_ProvideToasterFactory(module);
  }

  public static Toaster provideToaster(GiveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideToaster());
  }
}

/*
 * Supplies a UserEnvironmentIdProvider from
 * IdentityProviderModule.provideUserEnvironmentIdProvider. That method takes no arguments, so the
 * only dependency this factory holds is the module instance.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.refresh.UserEnvironmentIdProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentityProviderModule_ProvideUserEnvironmentIdProviderFactory implements Factory<UserEnvironmentIdProvider> {
  private final IdentityProviderModule module;

  public IdentityProviderModule_ProvideUserEnvironmentIdProviderFactory(
      IdentityProviderModule module) {
    this.module = module;
  }

  @Override
  public UserEnvironmentIdProvider get() {
    // Nothing is cached: each call asks the module again, so whether callers share one instance is
    // decided by the module method, not here.
    return provideUserEnvironmentIdProvider(module);
  }

  public static IdentityProviderModule_ProvideUserEnvironmentIdProviderFactory create(
      IdentityProviderModule module) {
    return new IdentityProviderModule_ProvideUserEnvironmentIdProviderFactory(module);
  }

  public static UserEnvironmentIdProvider provideUserEnvironmentIdProvider(
      IdentityProviderModule instance) {
    // A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserEnvironmentIdProvider());
  }
}

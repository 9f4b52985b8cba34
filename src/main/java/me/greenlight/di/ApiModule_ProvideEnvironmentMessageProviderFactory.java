/*
 * Hands out the EnvironmentErrorMessage built by ApiModule.provideEnvironmentMessageProvider; it
 * takes no providers, so get() depends only on the stored module.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.refresh.EnvironmentErrorMessage;

public final class ApiModule_ProvideEnvironmentMessageProviderFactory implements Factory<EnvironmentErrorMessage> {
  private final ApiModule module;

  public ApiModule_ProvideEnvironmentMessageProviderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public EnvironmentErrorMessage get() {
    // Calls the module method again on each get(); nothing is cached in this class.
    return provideEnvironmentMessageProvider(module);
  }

  public static ApiModule_ProvideEnvironmentMessageProviderFactory create(ApiModule module) {
    return new ApiModule_ProvideEnvironmentMessageProviderFactory(module);
  }

  public static EnvironmentErrorMessage provideEnvironmentMessageProvider(ApiModule instance) {
    // A null from the module is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentMessageProvider());
  }
}

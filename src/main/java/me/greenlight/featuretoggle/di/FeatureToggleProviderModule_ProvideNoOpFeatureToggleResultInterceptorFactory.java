/*
 * Dagger factory for a FeatureToggleResultInterceptor taken from the module's
 * provideNoOpFeatureToggleResultInterceptor. It needs only the module, and get() forwards to the
 * static helper, which throws NullPointerException on a null result. Each get() asks the module
 * again, so whether callers share one interceptor depends on the module.
 */
package me.greenlight.featuretoggle.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.featuretoggle.BaseFeatureToggleProvider;

public final class FeatureToggleProviderModule_ProvideNoOpFeatureToggleResultInterceptorFactory implements Factory<BaseFeatureToggleProvider.FeatureToggleResultInterceptor> {
  private final FeatureToggleProviderModule module;

  public FeatureToggleProviderModule_ProvideNoOpFeatureToggleResultInterceptorFactory(
      FeatureToggleProviderModule module) {
    this.module = module;
  }

  @Override
  public BaseFeatureToggleProvider.FeatureToggleResultInterceptor get() {
    return provideNoOpFeatureToggleResultInterceptor(module);
  }

  public static FeatureToggleProviderModule_ProvideNoOpFeatureToggleResultInterceptorFactory create(
      FeatureToggleProviderModule module) {
    return new FeatureToggleProviderModule_ProvideNoOpFeatureToggleResultInterceptorFactory(module);
  }

  /**
   * Public and static so that callers holding a module can get the checked interceptor without
   * building a factory.
   */
  public static BaseFeatureToggleProvider.FeatureToggleResultInterceptor provideNoOpFeatureToggleResultInterceptor(
      FeatureToggleProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoOpFeatureToggleResultInterceptor());
  }
}

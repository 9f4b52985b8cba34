/*
 * Supplies an OkHttp Interceptor from the module's provideRiskDataInterceptor, which takes no
 * dependencies, so the factory holds only the module.
 */
package me.greenlight.platform.riskdata.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class RiskNetworkModule_ProvideRiskDataInterceptorFactory implements Factory<Interceptor> {
  private final RiskNetworkModule module;

  public RiskNetworkModule_ProvideRiskDataInterceptorFactory(RiskNetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideRiskDataInterceptor(module);
  }

  public static RiskNetworkModule_ProvideRiskDataInterceptorFactory create(RiskNetworkModule module) {
    return new RiskNetworkModule_ProvideRiskDataInterceptorFactory(module);
  }

  public static Interceptor provideRiskDataInterceptor(RiskNetworkModule module) {
    // Each call asks the module again and throws NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRiskDataInterceptor());
  }
}

/*
 * Supplies RiskDataActivityLifecycleCallbacks to the Dagger graph. It asks a RiskDataConfig
 * provider for a value and hands it to the module's provideRiskActivityLifecycleCallbacks method.
 * The result is checked, so a null from the module fails at once instead of spreading.
 */
package me.greenlight.platform.riskdata.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.riskdata.infra.RiskDataActivityLifecycleCallbacks;
import me.greenlight.platform.riskdata.infra.RiskDataConfig;

public final class RiskDataInfraModule_ProvideRiskActivityLifecycleCallbacksFactory implements Factory<RiskDataActivityLifecycleCallbacks> {
  private final RiskDataInfraModule module;

  private final Provider<RiskDataConfig> riskDataConfigProvider;

  public RiskDataInfraModule_ProvideRiskActivityLifecycleCallbacksFactory(RiskDataInfraModule module,
      Provider<RiskDataConfig> riskDataConfigProvider) {
    this.module = module;
    this.riskDataConfigProvider = riskDataConfigProvider;
  }

  @Override
  public RiskDataActivityLifecycleCallbacks get() {
    // Each get() fetches a config and calls the module again; nothing is cached here.
    return provideRiskActivityLifecycleCallbacks(module, riskDataConfigProvider.get());
  }

  public static RiskDataInfraModule_ProvideRiskActivityLifecycleCallbacksFactory create(
      RiskDataInfraModule module, Provider<RiskDataConfig> riskDataConfigProvider) {
    return new RiskDataInfraModule_ProvideRiskActivityLifecycleCallbacksFactory(module, riskDataConfigProvider);
  }

  public static RiskDataActivityLifecycleCallbacks provideRiskActivityLifecycleCallbacks(
      RiskDataInfraModule module, RiskDataConfig riskDataConfig) {
    // Throws NullPointerException if the module returns null instead of a callbacks object.
    return Preconditions.checkNotNullFromProvides(module.provideRiskActivityLifecycleCallbacks(riskDataConfig));
  }
}

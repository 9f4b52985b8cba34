/*
 * Supplies a RiskDataAppInfoProvider by resolving an IdentityProvider from its provider and
 * passing it to the module's provideRiskDataAppInfoProvider method. The factory keeps no instance,
 * so each get() call asks the module again.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.riskdata.infra.RiskDataAppInfoProvider;

public final class ApplicationModule_ProvideRiskDataAppInfoProviderFactory implements Factory<RiskDataAppInfoProvider> {
  private final ApplicationModule module;

  private final Provider<IdentityProvider> identityProvider;

  public ApplicationModule_ProvideRiskDataAppInfoProviderFactory(ApplicationModule module,
      Provider<IdentityProvider> identityProvider) {
    this.module = module;
    this.identityProvider = identityProvider;
  }

  @Override
  public RiskDataAppInfoProvider get() {
    return provideRiskDataAppInfoProvider(module, identityProvider.get());
  }

  public static ApplicationModule_ProvideRiskDataAppInfoProviderFactory create(
      ApplicationModule module, Provider<IdentityProvider> identityProvider) {
    return new ApplicationModule_ProvideRiskDataAppInfoProviderFactory(module, identityProvider);
  }

  public static RiskDataAppInfoProvider provideRiskDataAppInfoProvider(ApplicationModule instance,
      IdentityProvider identityProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers of this factory never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideRiskDataAppInfoProvider(identityProvider));
  }
}

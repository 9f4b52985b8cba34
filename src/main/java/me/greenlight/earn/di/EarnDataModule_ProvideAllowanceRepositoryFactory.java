/*
 * Supplies an AllowanceRepository to the Dagger graph by handing a RulesApi, taken from its
 * provider, to EarnDataModule.provideAllowanceRepository. The instance get() and the static
 * provideAllowanceRepository share that path, and the static form lets callers that already hold a
 * RulesApi skip the provider.
 */
package me.greenlight.earn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.earn.features.allowance.data.AllowanceRepository;
import me.greenlight.platform.core.data.rules.RulesApi;

public final class EarnDataModule_ProvideAllowanceRepositoryFactory implements Factory<AllowanceRepository> {
  private final EarnDataModule module;
  private final Provider<RulesApi> rulesApiProvider;

  public EarnDataModule_ProvideAllowanceRepositoryFactory(EarnDataModule module, Provider<RulesApi> rulesApiProvider) {
    this.module = module;
    this.rulesApiProvider = rulesApiProvider;
  }

  @Override
  public AllowanceRepository get() {
    // The RulesApi is resolved at each call, not at construction, and this class keeps no cached
    // result.
    return provideAllowanceRepository(module, rulesApiProvider.get());
  }

  public static EarnDataModule_ProvideAllowanceRepositoryFactory create(EarnDataModule module, Provider<RulesApi> rulesApiProvider) {
    return new EarnDataModule_ProvideAllowanceRepositoryFactory(module, rulesApiProvider);
  }

  public static AllowanceRepository provideAllowanceRepository(EarnDataModule instance, RulesApi rulesApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideAllowanceRepository(rulesApi));
  }
}

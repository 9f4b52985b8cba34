/*
 * Creates SpendUseCaseImpl instances from six dependencies: schedulers, a rules repository, a
 * stores repository, a family manager, a rewards repository and an identity provider. get() pulls
 * a fresh value from each provider on every call and forwards them to newInstance, which calls the
 * constructor with the same argument order. newInstance can be used directly when the values are
 * already at hand. The static create method only stores the providers, so building the factory
 * triggers no dependency lookups.
 */
package me.greenlight.spend.v1;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.RulesRepository;
import me.greenlight.rewards.RewardsRepository;
import me.greenlight.spend.v1.store.StoresRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpendUseCaseImpl_Factory implements Factory<SpendUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RulesRepository> rulesRepositoryProvider;

  private final Provider<StoresRepository> storesRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<RewardsRepository> rewardsRepositoryProvider;

  private final Provider<IdentityProvider> identityProvider;

  public SpendUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<IdentityProvider> identityProvider) {
    this.schedulersProvider = schedulersProvider;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public SpendUseCaseImpl get() {
    // Providers are queried left to right in constructor order. A throw from one skips the later
    // lookups, and no instance is built.
    return newInstance(schedulersProvider.get(), rulesRepositoryProvider.get(), storesRepositoryProvider.get(), familyManagerProvider.get(), rewardsRepositoryProvider.get(), identityProvider.get());
  }

  public static SpendUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<IdentityProvider> identityProvider) {
    return new SpendUseCaseImpl_Factory(schedulersProvider, rulesRepositoryProvider, storesRepositoryProvider, familyManagerProvider, rewardsRepositoryProvider, identityProvider);
  }

  public static SpendUseCaseImpl newInstance(SchedulersProvider schedulers,
      RulesRepository rulesRepository, StoresRepository storesRepository,
      FamilyManager familyManager, RewardsRepository rewardsRepository,
      IdentityProvider identityProvider) {
    // Arguments pass through unchanged and in order, with no null checks at this point.
    return new SpendUseCaseImpl(schedulers, rulesRepository, storesRepository, familyManager, rewardsRepository, identityProvider);
  }
}

/*
 * Builds SpendUseCaseImpl instances for Dagger from six providers: schedulers, the rules, card,
 * user and stores repositories, and the active child. get() resolves every provider, then passes
 * the values to newInstance, which calls the constructor in the same argument order. create is the
 * static entry point for building the factory, and newInstance lets callers that already hold the
 * six values construct the use case without any providers.
 */
package me.greenlight.app.refresh.spend;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.CardRepository;
import me.greenlight.data.repository.RulesRepository;
import me.greenlight.data.repository.StoresRepository;
import me.greenlight.data.repository.UserRepository;

public final class SpendUseCaseImpl_Factory implements Factory<SpendUseCaseImpl> {
  /**
   * Kept as a provider so each get() resolves a new value. Repeated get() calls may therefore
   * produce use cases that share or do not share dependencies, depending on provider scoping.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RulesRepository> rulesRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoresRepository> storesRepositoryProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public SpendUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.activeChildProvider = activeChildProvider;
  }

  @Override
  public SpendUseCaseImpl get() {
    // All six providers are resolved in argument order before the constructor runs. A failing
    // provider therefore means no SpendUseCaseImpl is created, and the providers resolved earlier
    // may already have done their work.
    return newInstance(schedulersProvider.get(), rulesRepositoryProvider.get(), cardRepositoryProvider.get(), userRepositoryProvider.get(), storesRepositoryProvider.get(), activeChildProvider.get());
  }

  public static SpendUseCaseImpl_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new SpendUseCaseImpl_Factory(schedulersProvider, rulesRepositoryProvider, cardRepositoryProvider, userRepositoryProvider, storesRepositoryProvider, activeChildProvider);
  }

  /**
   * Passes its arguments straight to the constructor. The order (schedulers, rules, card, user,
   * stores, active child) must match SpendUseCaseImpl's constructor, and nothing here checks for
   * null.
   */
  public static SpendUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      RulesRepository rulesRepository, CardRepository cardRepository,
      UserRepository userRepository, StoresRepository storesRepository,
      ActiveChild activeChild) {
    return new SpendUseCaseImpl(schedulersProvider, rulesRepository, cardRepository, userRepository, storesRepository, activeChild);
  }
}

/*
 * Builds RecentActivityUseCaseImpl instances for Dagger. The component holds one factory made by
 * create. Each get() pulls the schedulers, active child, rules repository and card repository from
 * their providers, in that order, and passes them to a new use case. newInstance does the same
 * from values already in hand.
 */
package me.greenlight.app.refresh.recentactivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.CardRepository;
import me.greenlight.data.repository.RulesRepository;

public final class RecentActivityUseCaseImpl_Factory implements Factory<RecentActivityUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ActiveChild> activeChildProvider;

  private final Provider<RulesRepository> rulesRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  public RecentActivityUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ActiveChild> activeChildProvider, Provider<RulesRepository> rulesRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.activeChildProvider = activeChildProvider;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  /**
   * Returns a new object on every call; any reuse across callers must come from scoping outside
   * this class.
   */
  @Override
  public RecentActivityUseCaseImpl get() {
    return new RecentActivityUseCaseImpl(schedulersProvider.get(), activeChildProvider.get(), rulesRepositoryProvider.get(), cardRepositoryProvider.get());
  }

  public static RecentActivityUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ActiveChild> activeChildProvider, Provider<RulesRepository> rulesRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    return new RecentActivityUseCaseImpl_Factory(schedulersProvider, activeChildProvider, rulesRepositoryProvider, cardRepositoryProvider);
  }

  /**
   * Skips providers, so the caller supplies the four collaborators directly; the argument order
   * matches get().
   */
  public static RecentActivityUseCaseImpl newInstance(SchedulersProvider schedulers,
      ActiveChild activeChild, RulesRepository rulesRepository, CardRepository cardRepository) {
    return new RecentActivityUseCaseImpl(schedulers, activeChild, rulesRepository, cardRepository);
  }
}

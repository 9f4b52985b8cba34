/*
 * Creates LockCardViewModel instances for Dagger from five providers held since construction. get
 * resolves one value from every provider and hands the values to newInstance, which calls the view
 * model's constructor with schedulers, card repository, family manager, resource provider and
 * settings, in that order. create builds the factory from the same five providers, while
 * newInstance serves callers that already have the dependencies.
 */
package me.greenlight.debit.v1.lockcard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.debit.v1.CardRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class LockCardViewModel_Factory implements Factory<LockCardViewModel> {
  /**
   * The fields hold providers rather than values, so nothing is resolved until get is called.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Settings> settingsProvider;

  public LockCardViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Settings> settingsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.resourceProvider = resourceProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Caches nothing: every get call builds a new view model and resolves all five providers again.
   */
  @Override
  public LockCardViewModel get() {
    return newInstance(schedulersProvider.get(), cardRepositoryProvider.get(), familyManagerProvider.get(), resourceProvider.get(), settingsProvider.get());
  }

  public static LockCardViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Settings> settingsProvider) {
    return new LockCardViewModel_Factory(schedulersProvider, cardRepositoryProvider, familyManagerProvider, resourceProvider, settingsProvider);
  }

  /**
   * Passes its arguments by position, so this order must match LockCardViewModel's constructor.
   */
  public static LockCardViewModel newInstance(SchedulersProvider schedulersProvider,
      CardRepository cardRepository, FamilyManager familyManager, ResourceProvider resourceProvider,
      Settings settings) {
    return new LockCardViewModel(schedulersProvider, cardRepository, familyManager, resourceProvider, settings);
  }
}

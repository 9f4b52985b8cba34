/*
 * Builds ReplaceCardReviewTransactionViewModel from seven dependencies held as providers. get()
 * resolves every provider in a fixed order and passes the values to the static newInstance, which
 * calls the view model's constructor. create is a static shorthand for this factory's constructor.
 * The argument order in get, newInstance and the view model's constructor must line up. All seven
 * types differ, so a mismatch shows up as a build error rather than as a silent swap.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.reviewtransaction;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.debit.v1.CardRepository;
import me.greenlight.debit.v1.management.replace.architecturerefactor.utils.ReplaceCardAssetProvider;
import me.greenlight.debit.v1.management.replace.architecturerefactor.utils.ReplaceCardLogger;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.model.HistoryItemFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReplaceCardReviewTransactionViewModel_Factory implements Factory<ReplaceCardReviewTransactionViewModel> {
  // Providers are stored instead of values so that each get() call resolves its dependencies at
  // that moment, not when the factory is built.
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<ReplaceCardLogger> loggerProvider;

  private final Provider<ReplaceCardAssetProvider> assetProvider;

  private final Provider<HistoryItemFactory> historyItemFactoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ReplaceCardReviewTransactionViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<CardRepository> cardRepositoryProvider, Provider<ReplaceCardLogger> loggerProvider,
      Provider<ReplaceCardAssetProvider> assetProvider,
      Provider<HistoryItemFactory> historyItemFactoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.assetProvider = assetProvider;
    this.historyItemFactoryProvider = historyItemFactoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReplaceCardReviewTransactionViewModel get() {
    // Each call constructs a new view model and calls get() on all seven providers; this method
    // keeps no cache of its own.
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), cardRepositoryProvider.get(), loggerProvider.get(), assetProvider.get(), historyItemFactoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ReplaceCardReviewTransactionViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<CardRepository> cardRepositoryProvider, Provider<ReplaceCardLogger> loggerProvider,
      Provider<ReplaceCardAssetProvider> assetProvider,
      Provider<HistoryItemFactory> historyItemFactoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReplaceCardReviewTransactionViewModel_Factory(schedulersProvider, familyManagerProvider, cardRepositoryProvider, loggerProvider, assetProvider, historyItemFactoryProvider, savedStateHandleProvider);
  }

  // Skips the providers, so a caller that already holds the seven values can build the view model
  // directly; nothing here checks the arguments for null.
  public static ReplaceCardReviewTransactionViewModel newInstance(SchedulersProvider schedulers,
      FamilyManager familyManager, CardRepository cardRepository, ReplaceCardLogger logger,
      ReplaceCardAssetProvider assetProvider, HistoryItemFactory historyItemFactory,
      SavedStateHandle savedStateHandle) {
    return new ReplaceCardReviewTransactionViewModel(schedulers, familyManager, cardRepository, logger, assetProvider, historyItemFactory, savedStateHandle);
  }
}

/*
 * Builds ReplaceCardCompleteOrderViewModel instances from eight Providers covering schedulers,
 * saved state, toggles, assets, family and user data, cards and logging. get() resolves all eight
 * and passes them to newInstance, which calls the view model's constructor in a fixed order. Each
 * get() call produces a new view model bound to whatever SavedStateHandle the Provider returns at
 * that moment. create and newInstance give ways to build the factory, or the view model, without
 * calling the constructor directly.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.debit.v1.CardRepository;
import me.greenlight.debit.v1.common.DebitFeatureToggles;
import me.greenlight.debit.v1.management.replace.architecturerefactor.utils.ReplaceCardAssetProvider;
import me.greenlight.debit.v1.management.replace.architecturerefactor.utils.ReplaceCardLogger;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.UserRepository;

/**
 * The eight Provider fields are assigned once in the constructor and never changed.
 */
public final class ReplaceCardCompleteOrderViewModel_Factory implements Factory<ReplaceCardCompleteOrderViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Held as a Provider like the others, so the handle is read at each get() and never cached by
   * this factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DebitFeatureToggles> togglesProvider;

  private final Provider<ReplaceCardAssetProvider> assetProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<ReplaceCardLogger> loggerProvider;

  /**
   * No argument is validated. A null Provider fails only when get() dereferences it.
   */
  public ReplaceCardCompleteOrderViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DebitFeatureToggles> togglesProvider,
      Provider<ReplaceCardAssetProvider> assetProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<ReplaceCardLogger> loggerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.togglesProvider = togglesProvider;
    this.assetProvider = assetProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Resolves the dependencies left to right in newInstance's parameter order. If any Provider
   * throws, no view model is built and the exception propagates.
   */
  @Override
  public ReplaceCardCompleteOrderViewModel get() {
    return newInstance(schedulersProvider.get(), savedStateHandleProvider.get(), togglesProvider.get(), assetProvider.get(), familyManagerProvider.get(), userRepositoryProvider.get(), cardRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * Same as the constructor. The parameter order here is the order the fields are assigned and
   * later resolved.
   */
  public static ReplaceCardCompleteOrderViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DebitFeatureToggles> togglesProvider,
      Provider<ReplaceCardAssetProvider> assetProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<ReplaceCardLogger> loggerProvider) {
    return new ReplaceCardCompleteOrderViewModel_Factory(schedulersProvider, savedStateHandleProvider, togglesProvider, assetProvider, familyManagerProvider, userRepositoryProvider, cardRepositoryProvider, loggerProvider);
  }

  /**
   * Builds the view model from already resolved values. The argument order must match
   * ReplaceCardCompleteOrderViewModel's constructor, and several parameters are reference types
   * that the compiler would not catch if swapped with one another.
   */
  public static ReplaceCardCompleteOrderViewModel newInstance(SchedulersProvider schedulers,
      SavedStateHandle savedStateHandle, DebitFeatureToggles toggles,
      ReplaceCardAssetProvider assetProvider, FamilyManager familyManager,
      UserRepository userRepository, CardRepository cardRepository, ReplaceCardLogger logger) {
    return new ReplaceCardCompleteOrderViewModel(schedulers, savedStateHandle, toggles, assetProvider, familyManager, userRepository, cardRepository, logger);
  }
}

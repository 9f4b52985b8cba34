/*
 * Builds IndividualHoldingsViewModel instances from five providers: schedulers, invest repository,
 * family manager, saved state handle and resource provider. The constructor and create only store
 * the providers, and nothing is resolved until get is called. get pulls one value from each
 * provider and passes them to newInstance, which calls the view model constructor with the
 * arguments in that same fixed order. A caller that already holds resolved dependencies can call
 * newInstance and skip the providers altogether.
 */
package me.greenlight.domain.invest.individualHoldings;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class IndividualHoldingsViewModel_Factory implements Factory<IndividualHoldingsViewModel> {
  /**
   * All five provider fields are stored unresolved and are read only inside get.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public IndividualHoldingsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public IndividualHoldingsViewModel get() {
    // Each call resolves every provider in parameter order and returns a new view model, so two
    // calls give two separate view models even when the providers hand back shared objects. If any
    // provider throws, no view model is built.
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get(), familyManagerProvider.get(), savedStateHandleProvider.get(), resourceProvider.get());
  }

  /**
   * Static equivalent of the constructor. Neither checks the providers for null, so a null
   * provider fails only later, when get dereferences it.
   */
  public static IndividualHoldingsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new IndividualHoldingsViewModel_Factory(schedulersProvider, investRepositoryProvider, familyManagerProvider, savedStateHandleProvider, resourceProvider);
  }

  /**
   * Takes resolved values instead of providers and passes them straight to the view model
   * constructor unchanged.
   */
  public static IndividualHoldingsViewModel newInstance(SchedulersProvider schedulers,
      InvestRepository investRepository, FamilyManager familyManager,
      SavedStateHandle savedStateHandle, ResourceProvider resourceProvider) {
    return new IndividualHoldingsViewModel(schedulers, investRepository, familyManager, savedStateHandle, resourceProvider);
  }
}

/*
 * Supplies IndividualHoldingsViewModel objects built from five dependencies: schedulers, the
 * invest repository, the family manager, a SavedStateHandle and a ResourceProvider. create stores
 * the providers, and get resolves them in turn and hands them to newInstance, which calls the
 * constructor. The SavedStateHandle comes from a provider like the others, so the handle each
 * ViewModel receives is whatever that provider yields at the time get runs.
 */
package me.greenlight.invest.individualHoldings;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;

/**
 * Implements the injection framework's Factory interface, whose get the ViewModel map calls to
 * make an instance.
 */
public final class IndividualHoldingsViewModel_Factory
    implements Factory<IndividualHoldingsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public IndividualHoldingsViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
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
    // Each call resolves all five providers left to right and builds a new ViewModel, so two calls
    // never return the same object.
    return newInstance(
        schedulersProvider.get(),
        investRepositoryProvider.get(),
        familyManagerProvider.get(),
        savedStateHandleProvider.get(),
        resourceProvider.get());
  }

  /**
   * Static entry point the component uses; it only wraps the providers and resolves none of them.
   */
  public static IndividualHoldingsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new IndividualHoldingsViewModel_Factory(
        schedulersProvider,
        investRepositoryProvider,
        familyManagerProvider,
        savedStateHandleProvider,
        resourceProvider);
  }

  /**
   * Constructs the ViewModel from ready values; argument order matches the
   * IndividualHoldingsViewModel constructor, which differs from
   * InterstitialAnimationViewModel_Factory's order.
   */
  public static IndividualHoldingsViewModel newInstance(
      SchedulersProvider schedulersProvider,
      InvestRepositoryInterface iri,
      FamilyManagerInterface fmi,
      SavedStateHandle handle,
      ResourceProvider resourceProvider) {
    return new IndividualHoldingsViewModel(
        schedulersProvider, iri, fmi, handle, resourceProvider);
  }
}

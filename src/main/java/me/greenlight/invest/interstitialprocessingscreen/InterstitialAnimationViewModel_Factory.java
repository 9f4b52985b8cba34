/*
 * Supplies InterstitialAnimationViewModel objects built from schedulers, a ResourceProvider, the
 * invest repository, the move-funds repository and a SavedStateHandle. The component passes
 * providers to create, and get resolves them in order and calls newInstance, which runs the
 * constructor. No state is kept besides the five providers, so the factory can serve any number of
 * get calls.
 */
package me.greenlight.invest.interstitialprocessingscreen;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.invest.dependencies.repository.MoveFundsRepositoryInterface;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;

public final class InterstitialAnimationViewModel_Factory
    implements Factory<InterstitialAnimationViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  private final Provider<MoveFundsRepositoryInterface> moveFundsRepositoryProvider;

  /**
   * The SavedStateHandle is held as a provider like the rest, so each ViewModel receives the
   * handle the provider yields when get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InterstitialAnimationViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<MoveFundsRepositoryInterface> moveFundsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.resourceProvider = resourceProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.moveFundsRepositoryProvider = moveFundsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InterstitialAnimationViewModel get() {
    // Resolves the providers left to right in constructor order and returns a new ViewModel on
    // each call.
    return newInstance(
        schedulersProvider.get(),
        resourceProvider.get(),
        investRepositoryProvider.get(),
        moveFundsRepositoryProvider.get(),
        savedStateHandleProvider.get());
  }

  public static InterstitialAnimationViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<MoveFundsRepositoryInterface> moveFundsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InterstitialAnimationViewModel_Factory(
        schedulersProvider,
        resourceProvider,
        investRepositoryProvider,
        moveFundsRepositoryProvider,
        savedStateHandleProvider);
  }

  /**
   * Builds directly from values; ResourceProvider comes second here, unlike
   * IndividualHoldingsViewModel_Factory, so arguments must not be copied across.
   */
  public static InterstitialAnimationViewModel newInstance(
      SchedulersProvider schedulersProvider,
      ResourceProvider resourceProvider,
      InvestRepositoryInterface iri,
      MoveFundsRepositoryInterface mfri,
      SavedStateHandle handle) {
    return new InterstitialAnimationViewModel(
        schedulersProvider, resourceProvider, iri, mfri, handle);
  }
}

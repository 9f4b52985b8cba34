/*
 * Supplies InterstitialAnimationViewModel instances to Dagger. The factory holds one provider per
 * constructor argument and, on each get, pulls a value from every provider and passes them to
 * newInstance. The static create builds the factory from providers, and newInstance builds a
 * ViewModel from ready values with no providers at all. The SavedStateHandle argument lets the
 * ViewModel read state tied to its owner.
 */
package me.greenlight.movemoney.v1.interstitial;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.movemoney.v1.MoveFundsRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterstitialAnimationViewModel_Factory implements Factory<InterstitialAnimationViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<MoveFundsRepository> moveFundsRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InterstitialAnimationViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<MoveFundsRepository> moveFundsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.resourceProvider = resourceProvider;
    this.moveFundsRepositoryProvider = moveFundsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InterstitialAnimationViewModel get() {
    // Providers are read in the constructor's parameter order, and every get call builds a new
    // ViewModel from values fetched at that moment.
    return newInstance(schedulersProvider.get(), resourceProvider.get(), moveFundsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static InterstitialAnimationViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<MoveFundsRepository> moveFundsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InterstitialAnimationViewModel_Factory(schedulersProvider, resourceProvider, moveFundsRepositoryProvider, savedStateHandleProvider);
  }

  // Changing the ViewModel constructor's parameters requires matching this signature and the
  // provider fields above.
  public static InterstitialAnimationViewModel newInstance(SchedulersProvider schedulersProvider,
      ResourceProvider resourceProvider, MoveFundsRepository moveFundsRepository,
      SavedStateHandle savedStateHandle) {
    return new InterstitialAnimationViewModel(schedulersProvider, resourceProvider, moveFundsRepository, savedStateHandle);
  }
}

/*
 * Builds RetryFailedOperationViewModel instances for Dagger. The constructor and create only store
 * the SchedulersProvider provider, so nothing is resolved until get(). get() asks that provider
 * for a value and passes it to newInstance, which calls the view model's constructor.
 */
package me.greenlight.p2p.paylink.retryfailedoperationfragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetryFailedOperationViewModel_Factory implements Factory<RetryFailedOperationViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public RetryFailedOperationViewModel_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RetryFailedOperationViewModel get() {
    // Every call builds a new view model; there is no caching here.
    return newInstance(schedulersProvider.get());
  }

  public static RetryFailedOperationViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new RetryFailedOperationViewModel_Factory(schedulersProvider);
  }

  public static RetryFailedOperationViewModel newInstance(SchedulersProvider schedulersProvider) {
    return new RetryFailedOperationViewModel(schedulersProvider);
  }
}

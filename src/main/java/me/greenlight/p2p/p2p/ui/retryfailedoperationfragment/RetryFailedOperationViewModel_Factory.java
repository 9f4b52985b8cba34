/*
 * Supplies RetryFailedOperationViewModel objects to Dagger: get() reads one SchedulersProvider
 * from the stored provider and passes it to newInstance, which calls the constructor. create
 * builds the factory from a provider.
 */
package me.greenlight.p2p.p2p.ui.retryfailedoperationfragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

public final class RetryFailedOperationViewModel_Factory implements Factory<RetryFailedOperationViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public RetryFailedOperationViewModel_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RetryFailedOperationViewModel get() {
    // Nothing is cached, so each get() returns a separate view model.
    return newInstance(schedulersProvider.get());
  }

  public static RetryFailedOperationViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new RetryFailedOperationViewModel_Factory(schedulersProvider);
  }

  /**
   * Skips the provider and builds a view model from a SchedulersProvider the caller already holds.
   */
  public static RetryFailedOperationViewModel newInstance(SchedulersProvider schedulersProvider) {
    return new RetryFailedOperationViewModel(schedulersProvider);
  }
}

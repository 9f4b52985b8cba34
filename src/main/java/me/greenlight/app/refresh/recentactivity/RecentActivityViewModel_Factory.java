/*
 * Creates RecentActivityViewModel objects from a provided RecentActivityUseCase. get() resolves
 * the use case and builds a fresh view model on each call, and newInstance does so from a use case
 * passed in.
 */
package me.greenlight.app.refresh.recentactivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentActivityViewModel_Factory implements Factory<RecentActivityViewModel> {
  private final Provider<RecentActivityUseCase> useCaseProvider;

  public RecentActivityViewModel_Factory(Provider<RecentActivityUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * No caching: two calls give two view models.
   */
  @Override
  public RecentActivityViewModel get() {
    return new RecentActivityViewModel(useCaseProvider.get());
  }

  public static RecentActivityViewModel_Factory create(
      Provider<RecentActivityUseCase> useCaseProvider) {
    return new RecentActivityViewModel_Factory(useCaseProvider);
  }

  public static RecentActivityViewModel newInstance(RecentActivityUseCase useCase) {
    return new RecentActivityViewModel(useCase);
  }
}

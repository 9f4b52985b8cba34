/*
 * Builds a DashboardViewModel around a DashboardUseCase. get() takes a use case from its provider
 * and passes it to newInstance, which calls the constructor. newInstance also works alone when a
 * use case is already at hand.
 */
package me.greenlight.domain.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<DashboardUseCase> useCaseProvider;

  public DashboardViewModel_Factory(Provider<DashboardUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DashboardViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<DashboardUseCase> useCaseProvider) {
    return new DashboardViewModel_Factory(useCaseProvider);
  }

  public static DashboardViewModel newInstance(DashboardUseCase useCase) {
    return new DashboardViewModel(useCase);
  }
}

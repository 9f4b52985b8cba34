/*
 * Builds PlansDashboardViewModel objects for Dagger from a SavedStateHandle, a
 * PlansDashboardRepository and a PlanDashboardAnalytics, each read from its own provider on every
 * get(). create() wraps the three providers. newInstance() is the single place that calls the
 * view-model constructor; get() uses it, and callers holding concrete values can call it too.
 */
package me.greenlight.upgrades.plansdashboard;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.upgrades.data.repository.PlansDashboardRepository;
import me.greenlight.upgrades.plansdashboard.analytics.PlanDashboardAnalytics;

public final class PlansDashboardViewModel_Factory implements Factory<PlansDashboardViewModel> {
  /**
   * Read on each get(), so every view model receives whatever handle the provider returns at that
   * moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlansDashboardRepository> plansDashboardRepositoryProvider;

  private final Provider<PlanDashboardAnalytics> analyticsProvider;

  public PlansDashboardViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlansDashboardRepository> plansDashboardRepositoryProvider,
      Provider<PlanDashboardAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.plansDashboardRepositoryProvider = plansDashboardRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PlansDashboardViewModel get() {
    // Arguments are read left to right in the constructor's parameter order. The three types
    // differ, so passing the values in the wrong order would not compile.
    return newInstance(savedStateHandleProvider.get(), plansDashboardRepositoryProvider.get(), analyticsProvider.get());
  }

  public static PlansDashboardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlansDashboardRepository> plansDashboardRepositoryProvider,
      Provider<PlanDashboardAnalytics> analyticsProvider) {
    return new PlansDashboardViewModel_Factory(savedStateHandleProvider, plansDashboardRepositoryProvider, analyticsProvider);
  }

  public static PlansDashboardViewModel newInstance(SavedStateHandle savedStateHandle,
      PlansDashboardRepository plansDashboardRepository, PlanDashboardAnalytics analytics) {
    return new PlansDashboardViewModel(savedStateHandle, plansDashboardRepository, analytics);
  }
}

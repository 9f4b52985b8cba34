/*
 * Sets four injected fields on a SpendDependenciesViewModel: analytics, toaster, logger and a view
 * model registry. Each field has its own Provider and its own static setter. injectMembers reads
 * every provider once and calls the setters in that fixed order, so the object passed in is
 * changed in place rather than replaced. The static setters let a caller assign one field without
 * building the injector, and create() is a static shorthand for the constructor.
 */
package me.greenlight.ssg.spend;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.dagger.compose.DaggerViewModelRegistry;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.ssg.SsgLogger;

public final class SpendDependenciesViewModel_MembersInjector implements MembersInjector<SpendDependenciesViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<SsgLogger> loggerProvider;

  private final Provider<DaggerViewModelRegistry> viewModelRegistryProvider;

  public SpendDependenciesViewModel_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Toaster> toasterProvider, Provider<SsgLogger> loggerProvider,
      Provider<DaggerViewModelRegistry> viewModelRegistryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.toasterProvider = toasterProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelRegistryProvider = viewModelRegistryProvider;
  }

  public static MembersInjector<SpendDependenciesViewModel> create(
      Provider<Analytics> analyticsProvider, Provider<Toaster> toasterProvider,
      Provider<SsgLogger> loggerProvider,
      Provider<DaggerViewModelRegistry> viewModelRegistryProvider) {
    return new SpendDependenciesViewModel_MembersInjector(analyticsProvider, toasterProvider, loggerProvider, viewModelRegistryProvider);
  }

  /**
   * Each call draws fresh values from the providers, so injecting the same instance twice
   * overwrites all four fields with what the providers return the second time.
   */
  @Override
  public void injectMembers(SpendDependenciesViewModel instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectViewModelRegistry(instance, viewModelRegistryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.ssg.spend.SpendDependenciesViewModel.analytics")
  public static void injectAnalytics(SpendDependenciesViewModel instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.ssg.spend.SpendDependenciesViewModel.toaster")
  public static void injectToaster(SpendDependenciesViewModel instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.ssg.spend.SpendDependenciesViewModel.logger")
  public static void injectLogger(SpendDependenciesViewModel instance, SsgLogger logger) {
    instance.logger = logger;
  }

  /**
   * Like the other setters, the assignment below writes the field directly, which requires the
   * registry field to be visible from this package.
   */
  @InjectedFieldSignature("me.greenlight.ssg.spend.SpendDependenciesViewModel.viewModelRegistry")
  public static void injectViewModelRegistry(SpendDependenciesViewModel instance,
      DaggerViewModelRegistry viewModelRegistry) {
    instance.viewModelRegistry = viewModelRegistry;
  }
}

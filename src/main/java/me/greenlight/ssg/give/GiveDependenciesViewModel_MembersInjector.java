/*
 * Fills the four injectable fields of a GiveDependenciesViewModel from providers. injectMembers
 * asks each provider for one value per call and hands it to the matching static setter.
 * DaggerGiveComponent skips that instance path and calls the static setters directly with its own
 * values. The setters write straight to the fields, so those fields must stay visible to this
 * package.
 */
package me.greenlight.ssg.give;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.dagger.compose.DaggerViewModelRegistry;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.ssg.SsgLogger;

public final class GiveDependenciesViewModel_MembersInjector implements MembersInjector<GiveDependenciesViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<SsgLogger> loggerProvider;

  private final Provider<DaggerViewModelRegistry> viewModelRegistryProvider;

  public GiveDependenciesViewModel_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Toaster> toasterProvider, Provider<SsgLogger> loggerProvider,
      Provider<DaggerViewModelRegistry> viewModelRegistryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.toasterProvider = toasterProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelRegistryProvider = viewModelRegistryProvider;
  }

  public static MembersInjector<GiveDependenciesViewModel> create(
      Provider<Analytics> analyticsProvider, Provider<Toaster> toasterProvider,
      Provider<SsgLogger> loggerProvider,
      Provider<DaggerViewModelRegistry> viewModelRegistryProvider) {
    return new GiveDependenciesViewModel_MembersInjector(analyticsProvider, toasterProvider, loggerProvider, viewModelRegistryProvider);
  }

  @Override
  public void injectMembers(GiveDependenciesViewModel instance) {
    // Values are fetched at injection time and in this fixed order. A provider that caches its
    // value gives the same object to every instance, while an uncached one may build a new object
    // on each injection.
    injectAnalytics(instance, analyticsProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectViewModelRegistry(instance, viewModelRegistryProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes, so keep the string in step
   * if the field is renamed.
   */
  @InjectedFieldSignature("me.greenlight.ssg.give.GiveDependenciesViewModel.analytics")
  public static void injectAnalytics(GiveDependenciesViewModel instance, Analytics analytics) {
    // There is no null check here, so a null argument is stored as it is.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.ssg.give.GiveDependenciesViewModel.toaster")
  public static void injectToaster(GiveDependenciesViewModel instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.ssg.give.GiveDependenciesViewModel.logger")
  public static void injectLogger(GiveDependenciesViewModel instance, SsgLogger logger) {
    // DaggerGiveComponent passes the logger from its cached provider, so every instance it injects
    // shares one logger.
    instance.logger = logger;
  }

  @InjectedFieldSignature("me.greenlight.ssg.give.GiveDependenciesViewModel.viewModelRegistry")
  public static void injectViewModelRegistry(GiveDependenciesViewModel instance,
      DaggerViewModelRegistry viewModelRegistry) {
    // DaggerGiveComponent passes a newly built registry on each injection.
    instance.viewModelRegistry = viewModelRegistry;
  }
}

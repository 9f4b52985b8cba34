/*
 * Sets the four injected fields of a SaveDependenciesViewModel: analytics, toaster, logger and
 * view-model registry. injectMembers pulls one value from each stored Provider and passes it to
 * the matching static setter, in the order analytics, toaster, logger, registry. The static
 * setters can also be called on their own with ready values. DaggerSaveComponent does exactly
 * that, skipping the providers.
 */
package me.greenlight.ssg.save;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.dagger.compose.DaggerViewModelRegistry;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.ssg.SsgLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveDependenciesViewModel_MembersInjector implements MembersInjector<SaveDependenciesViewModel> {
  // Providers are held rather than values so that each injection asks for a value at that moment;
  // the provider decides whether that is a shared instance or a new one.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<SsgLogger> loggerProvider;

  private final Provider<DaggerViewModelRegistry> viewModelRegistryProvider;

  public SaveDependenciesViewModel_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Toaster> toasterProvider, Provider<SsgLogger> loggerProvider,
      Provider<DaggerViewModelRegistry> viewModelRegistryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.toasterProvider = toasterProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelRegistryProvider = viewModelRegistryProvider;
  }

  public static MembersInjector<SaveDependenciesViewModel> create(
      Provider<Analytics> analyticsProvider, Provider<Toaster> toasterProvider,
      Provider<SsgLogger> loggerProvider,
      Provider<DaggerViewModelRegistry> viewModelRegistryProvider) {
    return new SaveDependenciesViewModel_MembersInjector(analyticsProvider, toasterProvider, loggerProvider, viewModelRegistryProvider);
  }

  @Override
  public void injectMembers(SaveDependenciesViewModel instance) {
    // Each provider is queried once per call, so injecting two view models calls every get()
    // twice.
    injectAnalytics(instance, analyticsProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectViewModelRegistry(instance, viewModelRegistryProvider.get());
  }

  // The annotation names the field this setter writes. The setter assigns the field directly, so
  // the field must not be private.
  @InjectedFieldSignature("me.greenlight.ssg.save.SaveDependenciesViewModel.analytics")
  public static void injectAnalytics(SaveDependenciesViewModel instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.ssg.save.SaveDependenciesViewModel.toaster")
  public static void injectToaster(SaveDependenciesViewModel instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.ssg.save.SaveDependenciesViewModel.logger")
  public static void injectLogger(SaveDependenciesViewModel instance, SsgLogger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("me.greenlight.ssg.save.SaveDependenciesViewModel.viewModelRegistry")
  public static void injectViewModelRegistry(SaveDependenciesViewModel instance,
      DaggerViewModelRegistry viewModelRegistry) {
    // Overwrites any registry already set; nothing here checks for null.
    instance.viewModelRegistry = viewModelRegistry;
  }
}

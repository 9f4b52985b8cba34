/*
 * Creates ValidateGiftViewModel instances from three providers, for schedulers, resources and
 * settings. The constructor and create only store the providers, so nothing is resolved until get
 * runs; get then resolves each provider once and passes the results to newInstance, which calls
 * the view model constructor.
 */
package me.greenlight.gift.validate;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;

public final class ValidateGiftViewModel_Factory implements Factory<ValidateGiftViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Settings> settingsProvider;

  public ValidateGiftViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Settings> settingsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.resourceProvider = resourceProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ValidateGiftViewModel get() {
    // Arguments are evaluated left to right, so schedulers are resolved before resources and
    // settings, and a provider that throws stops construction before any view model exists.
    return newInstance(schedulersProvider.get(), resourceProvider.get(), settingsProvider.get());
  }

  public static ValidateGiftViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Settings> settingsProvider) {
    return new ValidateGiftViewModel_Factory(schedulersProvider, resourceProvider, settingsProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three dependencies;
   * the parameter order follows the view model constructor.
   */
  public static ValidateGiftViewModel newInstance(SchedulersProvider schedulersProvider,
      ResourceProvider resourceProvider, Settings settings) {
    return new ValidateGiftViewModel(schedulersProvider, resourceProvider, settings);
  }
}

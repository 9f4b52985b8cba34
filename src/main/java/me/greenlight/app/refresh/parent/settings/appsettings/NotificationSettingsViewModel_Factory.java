/*
 * Produces NotificationSettingsViewModel objects from a schedulers provider and a
 * NotificationSettingsUseCase provider. get reads each provider once per call and forwards both
 * values to newInstance. Each call therefore builds a separate view model with whatever use case
 * the provider returns at that moment.
 */
package me.greenlight.app.refresh.parent.settings.appsettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Declared against the NotificationSettingsUseCase interface; the component's binding decides
   * which implementation arrives.
   */
  private final Provider<NotificationSettingsUseCase> useCaseProvider;

  public NotificationSettingsViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NotificationSettingsUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NotificationSettingsUseCase> useCaseProvider) {
    return new NotificationSettingsViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static NotificationSettingsViewModel newInstance(SchedulersProvider schedulersProvider,
      NotificationSettingsUseCase useCase) {
    return new NotificationSettingsViewModel(schedulersProvider, useCase);
  }
}

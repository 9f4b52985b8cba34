package me.greenlight.settings.parent.appsettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new view model on every get(), fetching the use case from its provider on each call.
 */
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<NotificationSettingsUseCase> useCaseProvider;

  public NotificationSettingsViewModel_Factory(
      Provider<NotificationSettingsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<NotificationSettingsUseCase> useCaseProvider) {
    return new NotificationSettingsViewModel_Factory(useCaseProvider);
  }

  public static NotificationSettingsViewModel newInstance(NotificationSettingsUseCase useCase) {
    return new NotificationSettingsViewModel(useCase);
  }
}

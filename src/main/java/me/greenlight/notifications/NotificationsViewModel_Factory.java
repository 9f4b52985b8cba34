/*
 * Builds NotificationsViewModel from a NotificationsUseCase provider. get() resolves a use case
 * and passes it to newInstance, which calls the view model constructor.
 */
package me.greenlight.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<NotificationsUseCase> useCaseProvider;

  public NotificationsViewModel_Factory(Provider<NotificationsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Every call builds a new view model and requests a use case again, so view models share a use
    // case only if the provider returns the same one.
    return newInstance(useCaseProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<NotificationsUseCase> useCaseProvider) {
    return new NotificationsViewModel_Factory(useCaseProvider);
  }

  public static NotificationsViewModel newInstance(NotificationsUseCase useCase) {
    // Direct callers and get() both build the view model here.
    return new NotificationsViewModel(useCase);
  }
}

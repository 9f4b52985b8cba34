/*
 * Creates NotificationsViewModel objects from a schedulers provider and a NotificationUseCase.
 * Both providers are resolved on each get call, and the values are passed to the constructor
 * through newInstance.
 */
package me.greenlight.app.refresh.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<NotificationUseCase> useCaseProvider;

  public NotificationsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<NotificationUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // A new view model is returned on every call, so any reuse of one instance must come from the
    // caller holding on to it.
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NotificationUseCase> useCaseProvider) {
    return new NotificationsViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static NotificationsViewModel newInstance(SchedulersProvider schedulersProvider,
      NotificationUseCase useCase) {
    return new NotificationsViewModel(schedulersProvider, useCase);
  }
}

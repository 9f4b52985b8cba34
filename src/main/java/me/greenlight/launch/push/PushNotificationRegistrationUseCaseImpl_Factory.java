/*
 * Supplies PushNotificationRegistrationUseCaseImpl objects built around a WorkManager read from
 * the stored provider. Each get() call builds a new use case through newInstance.
 */
package me.greenlight.launch.push;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationRegistrationUseCaseImpl_Factory implements Factory<PushNotificationRegistrationUseCaseImpl> {
  private final Provider<WorkManager> workManagerProvider;

  public PushNotificationRegistrationUseCaseImpl_Factory(
      Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public PushNotificationRegistrationUseCaseImpl get() {
    // The WorkManager is read on every call, so whether several use cases share one depends
    // entirely on the provider's scope.
    return newInstance(workManagerProvider.get());
  }

  public static PushNotificationRegistrationUseCaseImpl_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new PushNotificationRegistrationUseCaseImpl_Factory(workManagerProvider);
  }

  public static PushNotificationRegistrationUseCaseImpl newInstance(WorkManager workManager) {
    return new PushNotificationRegistrationUseCaseImpl(workManager);
  }
}

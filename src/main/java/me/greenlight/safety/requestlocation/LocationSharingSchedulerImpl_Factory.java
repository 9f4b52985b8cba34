/*
 * Creates LocationSharingSchedulerImpl instances around a WorkManager. get asks the provider for a
 * WorkManager on each call and passes it to newInstance, which calls the constructor. No scheduler
 * is cached, so each get yields a new one.
 */
package me.greenlight.safety.requestlocation;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSharingSchedulerImpl_Factory implements Factory<LocationSharingSchedulerImpl> {
  private final Provider<WorkManager> workManagerProvider;

  public LocationSharingSchedulerImpl_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public LocationSharingSchedulerImpl get() {
    return newInstance(workManagerProvider.get());
  }

  public static LocationSharingSchedulerImpl_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new LocationSharingSchedulerImpl_Factory(workManagerProvider);
  }

  public static LocationSharingSchedulerImpl newInstance(WorkManager workManager) {
    return new LocationSharingSchedulerImpl(workManager);
  }
}

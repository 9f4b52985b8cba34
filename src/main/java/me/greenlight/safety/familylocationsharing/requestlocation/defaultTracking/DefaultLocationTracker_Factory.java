/*
 * Builds DefaultLocationTracker objects for Dagger from four injected providers: context,
 * location-sharing scheduler, geofencing manager and identity provider. Each get() call reads one
 * value from every provider and hands them to newInstance, which calls the tracker constructor.
 * create() is the static way to wire the factory, and newInstance lets callers that already hold
 * the four values skip the providers. The factory caches nothing, so each get() builds a new
 * tracker.
 */
package me.greenlight.safety.familylocationsharing.requestlocation.defaultTracking;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.familylocationsharing.requestlocation.LocationSharingScheduler;
import me.greenlight.safety.familylocationsharing.requestlocation.SafetyGeoFencingManager;

public final class DefaultLocationTracker_Factory implements Factory<DefaultLocationTracker> {
  /**
   * Providers are stored rather than values, so each dependency is resolved at get() time and not
   * when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LocationSharingScheduler> locationsSharingSchedulerProvider;

  private final Provider<SafetyGeoFencingManager> safetyGeoFencingManagerProvider;

  private final Provider<IdentityProvider> identityProvider;

  public DefaultLocationTracker_Factory(Provider<Context> contextProvider,
      Provider<LocationSharingScheduler> locationsSharingSchedulerProvider,
      Provider<SafetyGeoFencingManager> safetyGeoFencingManagerProvider,
      Provider<IdentityProvider> identityProvider) {
    this.contextProvider = contextProvider;
    this.locationsSharingSchedulerProvider = locationsSharingSchedulerProvider;
    this.safetyGeoFencingManagerProvider = safetyGeoFencingManagerProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public DefaultLocationTracker get() {
    // Providers are read left to right in constructor order: context, scheduler, geofencing
    // manager, identity. If any provider throws, no tracker is created.
    return newInstance(contextProvider.get(), locationsSharingSchedulerProvider.get(), safetyGeoFencingManagerProvider.get(), identityProvider.get());
  }

  public static DefaultLocationTracker_Factory create(Provider<Context> contextProvider,
      Provider<LocationSharingScheduler> locationsSharingSchedulerProvider,
      Provider<SafetyGeoFencingManager> safetyGeoFencingManagerProvider,
      Provider<IdentityProvider> identityProvider) {
    return new DefaultLocationTracker_Factory(contextProvider, locationsSharingSchedulerProvider, safetyGeoFencingManagerProvider, identityProvider);
  }

  /**
   * Performs the construction itself, passing the arguments straight through in the same order the
   * constructor declares them.
   */
  public static DefaultLocationTracker newInstance(Context context,
      LocationSharingScheduler locationsSharingScheduler,
      SafetyGeoFencingManager safetyGeoFencingManager, IdentityProvider identityProvider) {
    return new DefaultLocationTracker(context, locationsSharingScheduler, safetyGeoFencingManager, identityProvider);
  }
}

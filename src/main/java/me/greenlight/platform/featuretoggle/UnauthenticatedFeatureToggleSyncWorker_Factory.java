/*
 * Builds UnauthenticatedFeatureToggleSyncWorker instances. The Context and WorkerParameters come
 * from the caller at run time, and four injected providers supply a channel ID, a notification
 * icon, a coroutine dispatcher and a set of FeatureToggleCoroutineWorker instances. The
 * assisted-factory adapter calls get, create is the static way to build this factory, and
 * newInstance holds the single constructor call. The dependency list is the same as
 * FeatureToggleSyncWorker_Factory's, in the same order.
 */
package me.greenlight.platform.featuretoggle;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class UnauthenticatedFeatureToggleSyncWorker_Factory {
  private final javax.inject.Provider<java.lang.String> channelIDProvider;

  private final javax.inject.Provider<java.lang.Integer> notificationIconProvider;

  private final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcherProvider;

  private final javax.inject.Provider<java.util.Set<me.greenlight.platform.featuretoggle.FeatureToggleCoroutineWorker>> featureToggleWorkersProvider;

  public UnauthenticatedFeatureToggleSyncWorker_Factory(
      javax.inject.Provider<java.lang.String> channelIDProvider,
      javax.inject.Provider<java.lang.Integer> notificationIconProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<java.util.Set<me.greenlight.platform.featuretoggle.FeatureToggleCoroutineWorker>> featureToggleWorkersProvider) {
    this.channelIDProvider = channelIDProvider;
    this.notificationIconProvider = notificationIconProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.featureToggleWorkersProvider = featureToggleWorkersProvider;
  }

  public UnauthenticatedFeatureToggleSyncWorker get(Context context,
      WorkerParameters workerParams) {
    // The providers are queried on every call rather than once in the constructor, so the scoping
    // of each binding decides whether values are shared across workers. A null icon Integer would
    // fail when unboxed to the int parameter.
    return newInstance(context, workerParams, channelIDProvider.get(), notificationIconProvider.get(), dispatcherProvider.get(), featureToggleWorkersProvider.get());
  }

  public static UnauthenticatedFeatureToggleSyncWorker_Factory create(
      javax.inject.Provider<java.lang.String> channelIDProvider,
      javax.inject.Provider<java.lang.Integer> notificationIconProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<java.util.Set<me.greenlight.platform.featuretoggle.FeatureToggleCoroutineWorker>> featureToggleWorkersProvider) {
    return new UnauthenticatedFeatureToggleSyncWorker_Factory(channelIDProvider, notificationIconProvider, dispatcherProvider, featureToggleWorkersProvider);
  }

  public static UnauthenticatedFeatureToggleSyncWorker newInstance(Context context,
      WorkerParameters workerParams, java.lang.String channelID, int notificationIcon,
      kotlinx.coroutines.CoroutineDispatcher dispatcher,
      java.util.Set<me.greenlight.platform.featuretoggle.FeatureToggleCoroutineWorker> featureToggleWorkers) {
    // Keep this argument order aligned with the worker constructor.
    return new UnauthenticatedFeatureToggleSyncWorker(context, workerParams, channelID, notificationIcon, dispatcher, featureToggleWorkers);
  }
}

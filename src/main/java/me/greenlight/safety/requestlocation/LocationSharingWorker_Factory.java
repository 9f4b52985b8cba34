/*
 * Builds LocationSharingWorker objects by combining two values known only at run time, a Context
 * and WorkerParameters, with four injected ones: a capture validator, a feature toggle, a
 * coroutine dispatcher and the location share action. It does not implement Factory because its
 * get needs those run-time arguments. The assisted factory implementation calls get once per
 * worker. get calls get on each provider and hands everything to newInstance, which invokes the
 * worker constructor.
 */
package me.greenlight.safety.requestlocation;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import me.greenlight.safety.core.toggle.SafetyFeatureToggle;

public final class LocationSharingWorker_Factory {
  private final Provider<LocationCaptureValidator> locationCaptureValidatorProvider;

  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<LocationSharingWorker.LocationShareAction> shareLocationProvider;

  public LocationSharingWorker_Factory(
      Provider<LocationCaptureValidator> locationCaptureValidatorProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LocationSharingWorker.LocationShareAction> shareLocationProvider) {
    this.locationCaptureValidatorProvider = locationCaptureValidatorProvider;
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.shareLocationProvider = shareLocationProvider;
  }

  /**
   * The Context and params are passed through unchanged. Only the other four values come from
   * providers, in the constructor's argument order.
   */
  public LocationSharingWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, locationCaptureValidatorProvider.get(), safetyFeatureToggleProvider.get(), dispatcherProvider.get(), shareLocationProvider.get());
  }

  public static LocationSharingWorker_Factory create(
      Provider<LocationCaptureValidator> locationCaptureValidatorProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LocationSharingWorker.LocationShareAction> shareLocationProvider) {
    return new LocationSharingWorker_Factory(locationCaptureValidatorProvider, safetyFeatureToggleProvider, dispatcherProvider, shareLocationProvider);
  }

  /**
   * This can be called directly with all six arguments when no providers are involved.
   */
  public static LocationSharingWorker newInstance(Context context, WorkerParameters params,
      LocationCaptureValidator locationCaptureValidator,
      SafetyFeatureToggle safetyFeatureToggle, CoroutineDispatcher dispatcher,
      LocationSharingWorker.LocationShareAction shareLocation) {
    return new LocationSharingWorker(context, params, locationCaptureValidator, safetyFeatureToggle, dispatcher, shareLocation);
  }
}

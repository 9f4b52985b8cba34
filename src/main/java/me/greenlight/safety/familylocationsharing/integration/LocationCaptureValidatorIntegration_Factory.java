/*
 * Wraps a LocationCaptureValidator in a LocationCaptureValidatorIntegration for Dagger: get()
 * pulls a validator from the stored Provider and passes it as the delegate to newInstance.
 */
package me.greenlight.safety.familylocationsharing.integration;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.safety.requestlocation.LocationCaptureValidator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationCaptureValidatorIntegration_Factory implements Factory<LocationCaptureValidatorIntegration> {
  private final Provider<LocationCaptureValidator> delegateProvider;

  public LocationCaptureValidatorIntegration_Factory(
      Provider<LocationCaptureValidator> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public LocationCaptureValidatorIntegration get() {
    // A validator is fetched on each get(), so whether several integrations share one delegate
    // depends on how the LocationCaptureValidator binding is scoped.
    return newInstance(delegateProvider.get());
  }

  public static LocationCaptureValidatorIntegration_Factory create(
      Provider<LocationCaptureValidator> delegateProvider) {
    return new LocationCaptureValidatorIntegration_Factory(delegateProvider);
  }

  public static LocationCaptureValidatorIntegration newInstance(
      LocationCaptureValidator delegate) {
    return new LocationCaptureValidatorIntegration(delegate);
  }
}

/*
 * Supplies RegistrationConfirmationApproverResourceProvider to Dagger by wrapping a provider of
 * ResourceProvider. Each get resolves that provider and passes the result to newInstance, which
 * calls the constructor.
 */
package me.greenlight.onboarding.registrationconfirmation.mvi;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationConfirmationApproverResourceProvider_Factory implements Factory<RegistrationConfirmationApproverResourceProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  public RegistrationConfirmationApproverResourceProvider_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RegistrationConfirmationApproverResourceProvider get() {
    // A new approver resource provider is built on every call unless the graph caches this
    // factory's result.
    return newInstance(resourceProvider.get());
  }

  public static RegistrationConfirmationApproverResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new RegistrationConfirmationApproverResourceProvider_Factory(resourceProvider);
  }

  public static RegistrationConfirmationApproverResourceProvider newInstance(
      ResourceProvider resourceProvider) {
    return new RegistrationConfirmationApproverResourceProvider(resourceProvider);
  }
}

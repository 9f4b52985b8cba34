/*
 * Supplies RegistrationConfirmationChildResourceProvider to Dagger. It keeps a provider of
 * ResourceProvider and, on each get, resolves it and passes the value through newInstance to the
 * constructor.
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
public final class RegistrationConfirmationChildResourceProvider_Factory implements Factory<RegistrationConfirmationChildResourceProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  public RegistrationConfirmationChildResourceProvider_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RegistrationConfirmationChildResourceProvider get() {
    // No instance is kept here, so two calls return two distinct child resource providers unless
    // the graph caches the result.
    return newInstance(resourceProvider.get());
  }

  public static RegistrationConfirmationChildResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new RegistrationConfirmationChildResourceProvider_Factory(resourceProvider);
  }

  public static RegistrationConfirmationChildResourceProvider newInstance(
      ResourceProvider resourceProvider) {
    return new RegistrationConfirmationChildResourceProvider(resourceProvider);
  }
}

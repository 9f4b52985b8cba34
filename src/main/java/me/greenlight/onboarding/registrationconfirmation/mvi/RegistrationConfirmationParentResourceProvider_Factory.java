/*
 * Supplies RegistrationConfirmationParentResourceProvider to Dagger. A stored provider of
 * ResourceProvider is resolved on each get and passed through newInstance to the constructor.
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
public final class RegistrationConfirmationParentResourceProvider_Factory implements Factory<RegistrationConfirmationParentResourceProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  public RegistrationConfirmationParentResourceProvider_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RegistrationConfirmationParentResourceProvider get() {
    // Each call resolves the provider afresh and builds a new parent resource provider. Sharing,
    // if any, comes only from caching in the surrounding graph.
    return newInstance(resourceProvider.get());
  }

  public static RegistrationConfirmationParentResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new RegistrationConfirmationParentResourceProvider_Factory(resourceProvider);
  }

  public static RegistrationConfirmationParentResourceProvider newInstance(
      ResourceProvider resourceProvider) {
    return new RegistrationConfirmationParentResourceProvider(resourceProvider);
  }
}

/*
 * Builds ReferralsResourceProvider objects by taking one ResourceProvider from the stored provider
 * and passing it to the constructor. get resolves the provider on every call and caches nothing.
 * newInstance serves callers that already hold a ResourceProvider, and create only wraps the
 * provider.
 */
package me.greenlight.domain.promote;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;

public final class ReferralsResourceProvider_Factory implements Factory<ReferralsResourceProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  public ReferralsResourceProvider_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ReferralsResourceProvider get() {
    return newInstance(resourceProvider.get());
  }

  public static ReferralsResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ReferralsResourceProvider_Factory(resourceProvider);
  }

  public static ReferralsResourceProvider newInstance(ResourceProvider resourceProvider) {
    return new ReferralsResourceProvider(resourceProvider);
  }
}

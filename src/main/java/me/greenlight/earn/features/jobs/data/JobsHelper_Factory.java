/*
 * Supplies JobsHelper instances to Dagger; the ResourceProvider provider is stored by the
 * constructor or create and resolved lazily in get.
 */
package me.greenlight.earn.features.jobs.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;

public final class JobsHelper_Factory implements Factory<JobsHelper> {
  private final Provider<ResourceProvider> resourceProvider;

  public JobsHelper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public JobsHelper get() {
    // A new JobsHelper is built on each call, wrapping whatever ResourceProvider the provider
    // returns at that moment.
    return newInstance(resourceProvider.get());
  }

  public static JobsHelper_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new JobsHelper_Factory(resourceProvider);
  }

  public static JobsHelper newInstance(ResourceProvider resourceProvider) {
    return new JobsHelper(resourceProvider);
  }
}

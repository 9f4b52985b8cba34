/*
 * Supplies JobsDueDateFormatter instances to Dagger from a single ResourceProvider provider, which
 * is stored at construction and resolved only inside get.
 */
package me.greenlight.earn.features.jobs.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;

public final class JobsDueDateFormatter_Factory implements Factory<JobsDueDateFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  public JobsDueDateFormatter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public JobsDueDateFormatter get() {
    // Every call resolves the provider again and constructs a new formatter, so two calls yield
    // two distinct objects.
    return newInstance(resourceProvider.get());
  }

  public static JobsDueDateFormatter_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new JobsDueDateFormatter_Factory(resourceProvider);
  }

  public static JobsDueDateFormatter newInstance(ResourceProvider resourceProvider) {
    return new JobsDueDateFormatter(resourceProvider);
  }
}

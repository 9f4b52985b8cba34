/*
 * Creates ChoresDueDateFormatter objects by calling its constructor with a ResourceProvider taken
 * from the stored Provider on every get call, so no formatter instance is kept here.
 */
package me.greenlight.earn.features.chores.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;

public final class ChoresDueDateFormatter_Factory implements Factory<ChoresDueDateFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  public ChoresDueDateFormatter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ChoresDueDateFormatter get() {
    return newInstance(resourceProvider.get());
  }

  public static ChoresDueDateFormatter_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new ChoresDueDateFormatter_Factory(resourceProvider);
  }

  /**
   * Takes the dependency directly and skips the provider.
   */
  public static ChoresDueDateFormatter newInstance(ResourceProvider resourceProvider) {
    return new ChoresDueDateFormatter(resourceProvider);
  }
}

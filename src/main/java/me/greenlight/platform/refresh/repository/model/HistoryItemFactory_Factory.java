/*
 * Builds HistoryItemFactory objects for Dagger from a single ResourceProvider provider. create
 * stores the provider, and get resolves it on each call and forwards the result to newInstance,
 * which invokes the constructor, so no HistoryItemFactory instance is shared between calls here.
 */
package me.greenlight.platform.refresh.repository.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;

public final class HistoryItemFactory_Factory implements Factory<HistoryItemFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  public HistoryItemFactory_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public HistoryItemFactory get() {
    return newInstance(resourceProvider.get());
  }

  public static HistoryItemFactory_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new HistoryItemFactory_Factory(resourceProvider);
  }

  public static HistoryItemFactory newInstance(ResourceProvider resourceProvider) {
    return new HistoryItemFactory(resourceProvider);
  }
}

/*
 * Builds CardManagementHubAssetProvider objects for dependency injection from a ResourceProvider
 * and a FamilyManager, each held as a provider and resolved only when get() runs. create() wraps
 * providers the caller already has in a factory. newInstance() takes values that are already
 * resolved and skips the providers entirely.
 */
package me.greenlight.debit.v1.management.architecturerefactor.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class CardManagementHubAssetProvider_Factory implements Factory<CardManagementHubAssetProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public CardManagementHubAssetProvider_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public CardManagementHubAssetProvider get() {
    // Arguments evaluate left to right, so the ResourceProvider is resolved before the
    // FamilyManager, and every call constructs a fresh asset provider; whether its two inputs are
    // shared objects depends on the providers passed in.
    return newInstance(resourceProvider.get(), familyManagerProvider.get());
  }

  public static CardManagementHubAssetProvider_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<FamilyManager> familyManagerProvider) {
    return new CardManagementHubAssetProvider_Factory(resourceProvider, familyManagerProvider);
  }

  public static CardManagementHubAssetProvider newInstance(ResourceProvider resourceProvider,
      FamilyManager familyManager) {
    return new CardManagementHubAssetProvider(resourceProvider, familyManager);
  }
}

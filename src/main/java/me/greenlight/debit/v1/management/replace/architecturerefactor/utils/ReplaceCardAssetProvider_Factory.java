/*
 * Builds ReplaceCardAssetProvider from a ResourceProvider and a FamilyManager. get() resolves both
 * providers on each call and passes them to the static newInstance, which calls the constructor.
 * create wraps two providers in a new factory.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReplaceCardAssetProvider_Factory implements Factory<ReplaceCardAssetProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public ReplaceCardAssetProvider_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public ReplaceCardAssetProvider get() {
    // Nothing is cached here, so two get() calls construct two separate asset providers.
    return newInstance(resourceProvider.get(), familyManagerProvider.get());
  }

  public static ReplaceCardAssetProvider_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new ReplaceCardAssetProvider_Factory(resourceProvider, familyManagerProvider);
  }

  // A caller that already holds both values can use this static method and skip the providers.
  public static ReplaceCardAssetProvider newInstance(ResourceProvider resourceProvider,
      FamilyManager familyManager) {
    return new ReplaceCardAssetProvider(resourceProvider, familyManager);
  }
}

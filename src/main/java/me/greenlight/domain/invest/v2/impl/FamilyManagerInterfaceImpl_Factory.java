/*
 * Wraps the family manager in a new implementation object on every get(), reading the provider
 * once per call. newInstance takes a family manager directly, for callers that already hold one,
 * and create is the static form of the constructor.
 */
package me.greenlight.domain.invest.v2.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.refresh.family.FamilyManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FamilyManagerInterfaceImpl_Factory implements Factory<FamilyManagerInterfaceImpl> {
  private final Provider<FamilyManager> familyManagerProvider;

  public FamilyManagerInterfaceImpl_Factory(Provider<FamilyManager> familyManagerProvider) {
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public FamilyManagerInterfaceImpl get() {
    return newInstance(familyManagerProvider.get());
  }

  public static FamilyManagerInterfaceImpl_Factory create(
      Provider<FamilyManager> familyManagerProvider) {
    return new FamilyManagerInterfaceImpl_Factory(familyManagerProvider);
  }

  // Takes no provider, so no lookup happens on this path.
  public static FamilyManagerInterfaceImpl newInstance(FamilyManager familyManager) {
    return new FamilyManagerInterfaceImpl(familyManager);
  }
}

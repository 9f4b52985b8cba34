/*
 * Builds AddressProviderImpl objects for Dagger from a FamilyManager. get() asks the stored
 * Provider for a FamilyManager on every call and passes it to newInstance, so each call returns a
 * new AddressProviderImpl; newInstance alone lets callers build one from a FamilyManager they
 * already hold.
 */
package me.greenlight.safety.familylocationsharing.integration;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.refresh.family.FamilyManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressProviderImpl_Factory implements Factory<AddressProviderImpl> {
  private final Provider<FamilyManager> familyManagerProvider;

  public AddressProviderImpl_Factory(Provider<FamilyManager> familyManagerProvider) {
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public AddressProviderImpl get() {
    return newInstance(familyManagerProvider.get());
  }

  public static AddressProviderImpl_Factory create(Provider<FamilyManager> familyManagerProvider) {
    return new AddressProviderImpl_Factory(familyManagerProvider);
  }

  public static AddressProviderImpl newInstance(FamilyManager familyManager) {
    return new AddressProviderImpl(familyManager);
  }
}

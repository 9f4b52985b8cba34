/*
 * Builds a new vendor status manager implementation on each get() by fetching the status manager
 * from its provider and passing it to the constructor. create builds this factory without reading
 * the provider, and newInstance skips the provider for callers that already hold a manager.
 * Nothing is cached, so each call returns a distinct object.
 */
package me.greenlight.domain.invest.v2.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.refresh.util.VendorsStatusManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VendorStatusManagerInterfaceImpl_Factory implements Factory<VendorStatusManagerInterfaceImpl> {
  private final Provider<VendorsStatusManager> vendorsStatusManagerProvider;

  public VendorStatusManagerInterfaceImpl_Factory(
      Provider<VendorsStatusManager> vendorsStatusManagerProvider) {
    this.vendorsStatusManagerProvider = vendorsStatusManagerProvider;
  }

  @Override
  public VendorStatusManagerInterfaceImpl get() {
    return newInstance(vendorsStatusManagerProvider.get());
  }

  public static VendorStatusManagerInterfaceImpl_Factory create(
      Provider<VendorsStatusManager> vendorsStatusManagerProvider) {
    return new VendorStatusManagerInterfaceImpl_Factory(vendorsStatusManagerProvider);
  }

  public static VendorStatusManagerInterfaceImpl newInstance(
      VendorsStatusManager vendorsStatusManager) {
    return new VendorStatusManagerInterfaceImpl(vendorsStatusManager);
  }
}

/*
 * Supplies VendorStatusManagerInterface from a VendorsStatusManager. get() resolves the manager
 * through its provider, and the static method hands it to InvestIntegrationModule.INSTANCE,
 * returning the result only when it is non-null.
 */
package me.greenlight.domain.invest.v2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.app.refresh.util.VendorsStatusManager;
import me.greenlight.invest.dependencies.VendorStatusManagerInterface;

public final class InvestIntegrationModule_ProvidesVendorStatusManagerInterfaceFactory implements Factory<VendorStatusManagerInterface> {
  /**
   * Held as a Provider and read only in get(), so the manager is resolved per request, not at
   * construction.
   */
  private final Provider<VendorsStatusManager> vendorsStatusManagerProvider;

  public InvestIntegrationModule_ProvidesVendorStatusManagerInterfaceFactory(
      Provider<VendorsStatusManager> vendorsStatusManagerProvider) {
    this.vendorsStatusManagerProvider = vendorsStatusManagerProvider;
  }

  @Override
  public VendorStatusManagerInterface get() {
    return providesVendorStatusManagerInterface(vendorsStatusManagerProvider.get());
  }

  public static InvestIntegrationModule_ProvidesVendorStatusManagerInterfaceFactory create(
      Provider<VendorsStatusManager> vendorsStatusManagerProvider) {
    return new InvestIntegrationModule_ProvidesVendorStatusManagerInterfaceFactory(vendorsStatusManagerProvider);
  }

  public static VendorStatusManagerInterface providesVendorStatusManagerInterface(
      VendorsStatusManager vendorsStatusManager) {
    // Throws a NullPointerException if the module returns null; the static form can be called
    // directly with an existing manager.
    return Preconditions.checkNotNullFromProvides(InvestIntegrationModule.INSTANCE.providesVendorStatusManagerInterface(vendorsStatusManager));
  }
}

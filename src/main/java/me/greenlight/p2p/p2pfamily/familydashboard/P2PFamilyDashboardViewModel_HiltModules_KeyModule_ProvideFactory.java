/*
 * Supplies the dashboard view model's key string to Dagger through one shared, stateless factory.
 * The create method hands out a single lazily built instance, and get or provide return
 * KeyModule's string after Preconditions checks that it is not null.
 */
package me.greenlight.p2p.p2pfamily.familydashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class P2PFamilyDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static P2PFamilyDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(P2PFamilyDashboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the shared instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final P2PFamilyDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2PFamilyDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

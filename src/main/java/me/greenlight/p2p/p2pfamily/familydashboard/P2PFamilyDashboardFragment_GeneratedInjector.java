/*
 * Declares the hook through which a dependency-injection component fills the injected fields of
 * P2PFamilyDashboardFragment.
 */
package me.greenlight.p2p.p2pfamily.familydashboard;

public interface P2PFamilyDashboardFragment_GeneratedInjector {
  void injectP2PFamilyDashboardFragment(P2PFamilyDashboardFragment p2PFamilyDashboardFragment);
}

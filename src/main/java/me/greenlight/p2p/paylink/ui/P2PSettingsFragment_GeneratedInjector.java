/*
 * Declares one hook that injects dependencies into a P2PSettingsFragment.
 */
package me.greenlight.p2p.paylink.ui;

public interface P2PSettingsFragment_GeneratedInjector {
  void injectP2PSettingsFragment(P2PSettingsFragment p2PSettingsFragment);
}

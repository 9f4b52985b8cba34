/*
 * Declares one hook that injects dependencies into a P2PSearchContactsFragment.
 */
package me.greenlight.p2p.paylink.ui;

public interface P2PSearchContactsFragment_GeneratedInjector {
  void injectP2PSearchContactsFragment(P2PSearchContactsFragment p2PSearchContactsFragment);
}

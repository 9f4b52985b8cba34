/*
 * Declares the hook through which a dependency-injection component fills the injected fields of
 * P2PFamilyPayFragment.
 */
package me.greenlight.p2p.p2pfamily.pay;

public interface P2PFamilyPayFragment_GeneratedInjector {
  void injectP2PFamilyPayFragment(P2PFamilyPayFragment p2PFamilyPayFragment);
}

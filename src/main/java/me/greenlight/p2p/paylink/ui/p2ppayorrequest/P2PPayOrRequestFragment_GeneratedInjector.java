/*
 * Declares one hook that injects dependencies into a P2PPayOrRequestFragment.
 */
package me.greenlight.p2p.paylink.ui.p2ppayorrequest;

public interface P2PPayOrRequestFragment_GeneratedInjector {
  void injectP2PPayOrRequestFragment(P2PPayOrRequestFragment p2PPayOrRequestFragment);
}

/*
 * Declares the single method through which a ConnectToChoresFragment receives its injected fields.
 */
package me.greenlight.allowance;

public interface ConnectToChoresFragment_GeneratedInjector {
  void injectConnectToChoresFragment(ConnectToChoresFragment connectToChoresFragment);
}

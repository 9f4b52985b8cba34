/*
 * Declares the single method a component implements to inject a SosSentFragment.
 */
package me.greenlight.safety.sos.sent;

public interface SosSentFragment_GeneratedInjector {
  void injectSosSentFragment(SosSentFragment sosSentFragment);
}

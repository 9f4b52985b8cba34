/*
 * Declares the single method a component implements to inject a SosSentDialogFragment.
 */
package me.greenlight.safety.sos.sent;

public interface SosSentDialogFragment_GeneratedInjector {
  void injectSosSentDialogFragment(SosSentDialogFragment sosSentDialogFragment);
}

/*
 * Lets a Hilt component inject fields into an SOS trigger fragment.
 */
package me.greenlight.safety.sos.trigger;

public interface SosTriggerFragment_GeneratedInjector {
  void injectSosTriggerFragment(SosTriggerFragment sosTriggerFragment);
}

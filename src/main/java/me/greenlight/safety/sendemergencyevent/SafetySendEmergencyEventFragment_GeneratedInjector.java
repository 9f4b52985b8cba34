/*
 * Declares the method a component implements to fill a SafetySendEmergencyEventFragment's injected
 * fields.
 */
package me.greenlight.safety.sendemergencyevent;

public interface SafetySendEmergencyEventFragment_GeneratedInjector {
  void injectSafetySendEmergencyEventFragment(
      SafetySendEmergencyEventFragment safetySendEmergencyEventFragment);
}

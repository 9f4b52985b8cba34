/*
 * Declares the method a component implements to inject InviteEmergencyContactFragment's fields.
 */
package me.greenlight.safety.setupcompleted;

public interface InviteEmergencyContactFragment_GeneratedInjector {
  void injectInviteEmergencyContactFragment(InviteEmergencyContactFragment inviteEmergencyContactFragment);
}

/*
 * Declares the method a Hilt component implements to inject the fields of an
 * InviteParentViaTextFragment.
 */
package me.greenlight.onboarding.kidfirstreg.inviteparenttext;

public interface InviteParentViaTextFragment_GeneratedInjector {
  void injectInviteParentViaTextFragment(InviteParentViaTextFragment inviteParentViaTextFragment);
}

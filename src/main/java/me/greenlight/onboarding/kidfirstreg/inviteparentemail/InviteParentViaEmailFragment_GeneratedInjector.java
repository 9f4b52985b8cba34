/*
 * Declares the method a Hilt component implements to inject the fields of an
 * InviteParentViaEmailFragment.
 */
package me.greenlight.onboarding.kidfirstreg.inviteparentemail;

public interface InviteParentViaEmailFragment_GeneratedInjector {
  void injectInviteParentViaEmailFragment(InviteParentViaEmailFragment inviteParentViaEmailFragment);
}

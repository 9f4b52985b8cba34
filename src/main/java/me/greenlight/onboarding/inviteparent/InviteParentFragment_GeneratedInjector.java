/*
 * Declares the method a component calls to inject an InviteParentFragment's members.
 */
package me.greenlight.onboarding.inviteparent;

public interface InviteParentFragment_GeneratedInjector {
  void injectInviteParentFragment(InviteParentFragment inviteParentFragment);
}

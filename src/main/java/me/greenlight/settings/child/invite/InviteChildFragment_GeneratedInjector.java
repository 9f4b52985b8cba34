/*
 * Declares the Hilt component method that injects dependencies into an InviteChildFragment.
 */
package me.greenlight.settings.child.invite;

public interface InviteChildFragment_GeneratedInjector {
  void injectInviteChildFragment(InviteChildFragment inviteChildFragment);
}

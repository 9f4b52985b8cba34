/*
 * Declares the hook Hilt uses to inject InviteChildQRCodeFragment's fields.
 */
package me.greenlight.domain.dashboard.onboarding.child.setup.share;

public interface InviteChildQRCodeFragment_GeneratedInjector {
  void injectInviteChildQRCodeFragment(InviteChildQRCodeFragment inviteChildQRCodeFragment);
}

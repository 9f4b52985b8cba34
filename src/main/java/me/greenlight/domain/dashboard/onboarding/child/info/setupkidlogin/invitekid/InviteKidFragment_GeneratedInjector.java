package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.invitekid;

/**
 * Injector for the members of {@link InviteKidFragment}.
 */
public interface InviteKidFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields; call it before those fields are read.
   */
  void injectInviteKidFragment(InviteKidFragment inviteKidFragment);
}

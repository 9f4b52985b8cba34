/*
 * Declares one method for injecting an InviteFriendsFragment; whoever implements it supplies the
 * dependencies.
 */
package me.greenlight.referrals.dashboard.invitefriends;

public interface InviteFriendsFragment_GeneratedInjector {
  void injectInviteFriendsFragment(InviteFriendsFragment inviteFriendsFragment);
}

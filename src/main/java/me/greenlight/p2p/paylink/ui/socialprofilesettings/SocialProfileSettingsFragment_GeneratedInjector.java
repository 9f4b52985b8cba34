/*
 * Declares one method by which an implementer injects a SocialProfileSettingsFragment's members.
 */
package me.greenlight.p2p.paylink.ui.socialprofilesettings;

public interface SocialProfileSettingsFragment_GeneratedInjector {
  void injectSocialProfileSettingsFragment(SocialProfileSettingsFragment socialProfileSettingsFragment);
}

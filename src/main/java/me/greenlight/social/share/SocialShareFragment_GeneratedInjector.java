/*
 * Declares the method a Hilt component uses to inject a SocialShareFragment's fields.
 */
package me.greenlight.social.share;

public interface SocialShareFragment_GeneratedInjector {
  void injectSocialShareFragment(SocialShareFragment socialShareFragment);
}

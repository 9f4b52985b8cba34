/*
 * Declares the single method through which a component injects dependencies into a
 * CheckYourEmailFragment.
 */
package me.greenlight.onboarding.checkemail;

public interface CheckYourEmailFragment_GeneratedInjector {
  void injectCheckYourEmailFragment(CheckYourEmailFragment checkYourEmailFragment);
}

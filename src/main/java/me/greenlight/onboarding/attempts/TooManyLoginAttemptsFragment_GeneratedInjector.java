/*
 * Declares the single method through which a component injects dependencies into a
 * TooManyLoginAttemptsFragment.
 */
package me.greenlight.onboarding.attempts;

public interface TooManyLoginAttemptsFragment_GeneratedInjector {
  void injectTooManyLoginAttemptsFragment(TooManyLoginAttemptsFragment tooManyLoginAttemptsFragment);
}

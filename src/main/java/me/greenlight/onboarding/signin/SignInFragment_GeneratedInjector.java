/*
 * Declares the single method that fills a SignInFragment's injected members.
 */
package me.greenlight.onboarding.signin;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}

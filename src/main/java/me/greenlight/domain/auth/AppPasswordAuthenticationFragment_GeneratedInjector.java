/*
 * Declares the single method through which a component injects the dependencies of an
 * AppPasswordAuthenticationFragment.
 */
package me.greenlight.domain.auth;

public interface AppPasswordAuthenticationFragment_GeneratedInjector {
  void injectAppPasswordAuthenticationFragment(
      AppPasswordAuthenticationFragment appPasswordAuthenticationFragment);
}

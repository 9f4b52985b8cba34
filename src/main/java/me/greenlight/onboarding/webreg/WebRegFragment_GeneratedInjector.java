/*
 * Declares the method that injects dependencies into a WebRegFragment.
 */
package me.greenlight.onboarding.webreg;

public interface WebRegFragment_GeneratedInjector {
  void injectWebRegFragment(WebRegFragment webRegFragment);
}

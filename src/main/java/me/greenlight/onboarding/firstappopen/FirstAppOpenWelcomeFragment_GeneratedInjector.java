/*
 * Declares one method that injects the dependencies of a FirstAppOpenWelcomeFragment.
 */
package me.greenlight.onboarding.firstappopen;

public interface FirstAppOpenWelcomeFragment_GeneratedInjector {
  void injectFirstAppOpenWelcomeFragment(FirstAppOpenWelcomeFragment firstAppOpenWelcomeFragment);
}

/*
 * Declares one method that injects the dependencies of a FirstAppOpenBeginFragment.
 */
package me.greenlight.onboarding.firstappopen;

public interface FirstAppOpenBeginFragment_GeneratedInjector {
  void injectFirstAppOpenBeginFragment(FirstAppOpenBeginFragment firstAppOpenBeginFragment);
}

/*
 * Declares one method that injects the dependencies of a FirstAppOpenFeaturesFragment.
 */
package me.greenlight.onboarding.firstappopen;

public interface FirstAppOpenFeaturesFragment_GeneratedInjector {
  void injectFirstAppOpenFeaturesFragment(
      FirstAppOpenFeaturesFragment firstAppOpenFeaturesFragment);
}

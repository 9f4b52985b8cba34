/*
 * Declares the single method through which a dashboard fragment receives its dependencies.
 */
package me.greenlight.onboarding.postteenreg;

public interface PostTeenRegDashboardFragment_GeneratedInjector {
  void injectPostTeenRegDashboardFragment(PostTeenRegDashboardFragment postTeenRegDashboardFragment);
}

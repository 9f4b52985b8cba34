/*
 * Declares the method that fills a DrivingReportsOnboardingFragment's injected fields.
 */
package me.greenlight.safety.onboarding;

public interface DrivingReportsOnboardingFragment_GeneratedInjector {
  void injectDrivingReportsOnboardingFragment(
      DrivingReportsOnboardingFragment drivingReportsOnboardingFragment);
}

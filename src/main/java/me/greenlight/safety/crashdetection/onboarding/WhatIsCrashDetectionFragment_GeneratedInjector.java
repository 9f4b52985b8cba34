/*
 * Declares one method that takes a WhatIsCrashDetectionFragment and fills in its injected members.
 */
package me.greenlight.safety.crashdetection.onboarding;

public interface WhatIsCrashDetectionFragment_GeneratedInjector {
  void injectWhatIsCrashDetectionFragment(WhatIsCrashDetectionFragment whatIsCrashDetectionFragment);
}

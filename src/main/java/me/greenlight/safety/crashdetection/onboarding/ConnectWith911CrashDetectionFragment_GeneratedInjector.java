/*
 * Declares one method that takes a ConnectWith911CrashDetectionFragment and fills in its injected
 * members.
 */
package me.greenlight.safety.crashdetection.onboarding;

public interface ConnectWith911CrashDetectionFragment_GeneratedInjector {
  void injectConnectWith911CrashDetectionFragment(
      ConnectWith911CrashDetectionFragment connectWith911CrashDetectionFragment);
}

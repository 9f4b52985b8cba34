/*
 * Declares one method that takes a CrashDetectionBootReceiver and fills in its injected members.
 */
package me.greenlight.safety.crashdetection.receiver;

public interface CrashDetectionBootReceiver_GeneratedInjector {
  void injectCrashDetectionBootReceiver(CrashDetectionBootReceiver crashDetectionBootReceiver);
}

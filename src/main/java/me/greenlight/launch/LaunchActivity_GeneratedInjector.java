/*
 * Declares the hook Hilt's component implements to inject a LaunchActivity's fields.
 */
package me.greenlight.launch;

public interface LaunchActivity_GeneratedInjector {
  void injectLaunchActivity(LaunchActivity launchActivity);
}

/*
 * Declares one method that injects dependencies into a FeatureSettingsFragment.
 */
package me.greenlight.safety.profile.ui.featuresettings;

public interface FeatureSettingsFragment_GeneratedInjector {
  void injectFeatureSettingsFragment(FeatureSettingsFragment featureSettingsFragment);
}

/*
 * Lets a Hilt component inject fields into a SetUpSafetyFeaturesFragment.
 */
package me.greenlight.safety.unifiedactivation;

public interface SetUpSafetyFeaturesFragment_GeneratedInjector {
  void injectSetUpSafetyFeaturesFragment(SetUpSafetyFeaturesFragment setUpSafetyFeaturesFragment);
}

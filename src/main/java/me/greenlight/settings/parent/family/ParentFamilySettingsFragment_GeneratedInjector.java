/*
 * Declares the one method a component uses to fill a ParentFamilySettingsFragment's members.
 */
package me.greenlight.settings.parent.family;

public interface ParentFamilySettingsFragment_GeneratedInjector {
  void injectParentFamilySettingsFragment(ParentFamilySettingsFragment parentFamilySettingsFragment);
}

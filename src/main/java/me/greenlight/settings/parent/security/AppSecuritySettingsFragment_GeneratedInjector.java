/*
 * Declares the method a Dagger component implements to fill an AppSecuritySettingsFragment.
 */
package me.greenlight.settings.parent.security;

public interface AppSecuritySettingsFragment_GeneratedInjector {
  void injectAppSecuritySettingsFragment(AppSecuritySettingsFragment appSecuritySettingsFragment);
}

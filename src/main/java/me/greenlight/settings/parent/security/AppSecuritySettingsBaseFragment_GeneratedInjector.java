/*
 * Declares the method a Dagger component implements to fill an AppSecuritySettingsBaseFragment.
 */
package me.greenlight.settings.parent.security;

public interface AppSecuritySettingsBaseFragment_GeneratedInjector {
  void injectAppSecuritySettingsBaseFragment(AppSecuritySettingsBaseFragment appSecuritySettingsBaseFragment);
}

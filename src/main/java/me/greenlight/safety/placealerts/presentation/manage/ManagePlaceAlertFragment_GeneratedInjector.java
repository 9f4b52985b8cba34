/*
 * Entry point a Dagger component implements to inject a ManagePlaceAlertFragment.
 */
package me.greenlight.safety.placealerts.presentation.manage;

public interface ManagePlaceAlertFragment_GeneratedInjector {
  void injectManagePlaceAlertFragment(ManagePlaceAlertFragment managePlaceAlertFragment);
}

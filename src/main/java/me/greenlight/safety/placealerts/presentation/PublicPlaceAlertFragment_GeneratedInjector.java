/*
 * Declares the hook that injects dependencies into a PublicPlaceAlertFragment.
 */
package me.greenlight.safety.placealerts.presentation;

public interface PublicPlaceAlertFragment_GeneratedInjector {
  void injectPublicPlaceAlertFragment(PublicPlaceAlertFragment publicPlaceAlertFragment);
}

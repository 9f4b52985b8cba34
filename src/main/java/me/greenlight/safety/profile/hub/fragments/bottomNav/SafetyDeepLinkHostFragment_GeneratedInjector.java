/*
 * Declares the hook through which a Dagger component fills the injected fields of a
 * SafetyDeepLinkHostFragment.
 */
package me.greenlight.safety.profile.hub.fragments.bottomNav;

public interface SafetyDeepLinkHostFragment_GeneratedInjector {
  void injectSafetyDeepLinkHostFragment(SafetyDeepLinkHostFragment safetyDeepLinkHostFragment);
}

/*
 * Declares the hook Hilt uses to inject a CreateChildLoginFragment.
 */
package me.greenlight.domain.dashboard.onboarding.login;

public interface CreateChildLoginFragment_GeneratedInjector {
  void injectCreateChildLoginFragment(CreateChildLoginFragment createChildLoginFragment);
}

/*
 * Declares the hook Hilt uses to inject CreateChildLoginFragment's fields.
 */
package me.greenlight.domain.dashboard.onboarding.child.setup.login;

public interface CreateChildLoginFragment_GeneratedInjector {
  void injectCreateChildLoginFragment(CreateChildLoginFragment createChildLoginFragment);
}

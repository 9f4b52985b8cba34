/*
 * Declares the hook through which the graph field-injects the account creation fragment.
 */
package me.greenlight.onboarding.createaccount;

public interface CreateAccountFragment_GeneratedInjector {
  void injectCreateAccountFragment(CreateAccountFragment createAccountFragment);
}

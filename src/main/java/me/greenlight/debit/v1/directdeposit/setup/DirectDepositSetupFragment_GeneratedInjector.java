/*
 * Declares the hook a Dagger component uses to inject DirectDepositSetupFragment.
 */
package me.greenlight.debit.v1.directdeposit.setup;

public interface DirectDepositSetupFragment_GeneratedInjector {
  void injectDirectDepositSetupFragment(DirectDepositSetupFragment directDepositSetupFragment);
}

/*
 * Declares one entry point for injecting the fields of a CreditInformationFragment.
 */
package me.greenlight.credit.information;

public interface CreditInformationFragment_GeneratedInjector {
  void injectCreditInformationFragment(CreditInformationFragment creditInformationFragment);
}

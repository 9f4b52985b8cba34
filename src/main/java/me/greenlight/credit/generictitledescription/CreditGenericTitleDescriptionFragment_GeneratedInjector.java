/*
 * Declares the single method through which a CreditGenericTitleDescriptionFragment has its
 * injected fields filled.
 */
package me.greenlight.credit.generictitledescription;

public interface CreditGenericTitleDescriptionFragment_GeneratedInjector {
  void injectCreditGenericTitleDescriptionFragment(
      CreditGenericTitleDescriptionFragment creditGenericTitleDescriptionFragment);
}

/*
 * Declares the single method that performs field injection on a
 * CreditApplicationPreScreenValuePropFragment instance.
 */
package me.greenlight.credit.creditapplicationprescreenvalueprop;

public interface CreditApplicationPreScreenValuePropFragment_GeneratedInjector {
  void injectCreditApplicationPreScreenValuePropFragment(
      CreditApplicationPreScreenValuePropFragment creditApplicationPreScreenValuePropFragment);
}

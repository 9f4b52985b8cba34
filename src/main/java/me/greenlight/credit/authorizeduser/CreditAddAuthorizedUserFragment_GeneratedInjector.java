/*
 * Declares the method a Hilt component implements to fill a CreditAddAuthorizedUserFragment's
 * injected fields.
 */
package me.greenlight.credit.authorizeduser;

public interface CreditAddAuthorizedUserFragment_GeneratedInjector {
  void injectCreditAddAuthorizedUserFragment(CreditAddAuthorizedUserFragment creditAddAuthorizedUserFragment);
}

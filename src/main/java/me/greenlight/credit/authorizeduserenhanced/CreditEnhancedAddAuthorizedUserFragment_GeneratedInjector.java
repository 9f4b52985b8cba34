/*
 * Declares the method a Hilt component implements to inject the fields of a
 * CreditEnhancedAddAuthorizedUserFragment.
 */
package me.greenlight.credit.authorizeduserenhanced;

public interface CreditEnhancedAddAuthorizedUserFragment_GeneratedInjector {
  void injectCreditEnhancedAddAuthorizedUserFragment(
      CreditEnhancedAddAuthorizedUserFragment creditEnhancedAddAuthorizedUserFragment);
}

/*
 * Declares the hook through which CreditStatementDetailFragment receives its injected
 * dependencies.
 */
package me.greenlight.credit.home.statements.detail;

public interface CreditStatementDetailFragment_GeneratedInjector {
  void injectCreditStatementDetailFragment(CreditStatementDetailFragment creditStatementDetailFragment);
}

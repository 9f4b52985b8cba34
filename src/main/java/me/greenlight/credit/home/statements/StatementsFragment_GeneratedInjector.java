/*
 * Declares the hook through which StatementsFragment receives its injected dependencies.
 */
package me.greenlight.credit.home.statements;

public interface StatementsFragment_GeneratedInjector {
  void injectStatementsFragment(StatementsFragment statementsFragment);
}

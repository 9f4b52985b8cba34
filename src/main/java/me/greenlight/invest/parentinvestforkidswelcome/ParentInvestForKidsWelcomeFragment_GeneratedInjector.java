/*
 * Declares the single hook through which a component fills this welcome fragment's injected
 * fields.
 */
package me.greenlight.invest.parentinvestforkidswelcome;

public interface ParentInvestForKidsWelcomeFragment_GeneratedInjector {
  void injectParentInvestForKidsWelcomeFragment(
      ParentInvestForKidsWelcomeFragment parentInvestForKidsWelcomeFragment);
}

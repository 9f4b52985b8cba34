/*
 * Declares the hook the DI component calls to fill a ParentInvestWelcomeFragment's injected
 * fields.
 */
package me.greenlight.invest.parentinvestwelcome;

public interface ParentInvestWelcomeFragment_GeneratedInjector {
  void injectParentInvestWelcomeFragment(ParentInvestWelcomeFragment parentInvestWelcomeFragment);
}

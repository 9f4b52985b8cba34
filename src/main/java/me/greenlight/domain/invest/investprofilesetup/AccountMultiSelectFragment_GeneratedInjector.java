/*
 * Declares the entry point a component uses to fill an AccountMultiSelectFragment's injected
 * fields.
 */
package me.greenlight.domain.invest.investprofilesetup;

public interface AccountMultiSelectFragment_GeneratedInjector {
  void injectAccountMultiSelectFragment(AccountMultiSelectFragment accountMultiSelectFragment);
}

/*
 * Declares the hook Hilt's component implements to fill an InvestSearchFragment's injected
 * members.
 */
package me.greenlight.investv2.ui.search;

public interface InvestSearchFragment_GeneratedInjector {
  void injectInvestSearchFragment(InvestSearchFragment investSearchFragment);
}

/*
 * Declares the hook through which a component injects the ETF list fragment's fields.
 */
package me.greenlight.invest.standard;

public interface ParentStandardEtfListFragment_GeneratedInjector {
  void injectParentStandardEtfListFragment(ParentStandardEtfListFragment parentStandardEtfListFragment);
}

/*
 * Declares the single hook for injecting a ParentStandardEtfListFragment's fields.
 */
package me.greenlight.domain.invest.standard;

public interface ParentStandardEtfListFragment_GeneratedInjector {
  void injectParentStandardEtfListFragment(
      ParentStandardEtfListFragment parentStandardEtfListFragment);
}

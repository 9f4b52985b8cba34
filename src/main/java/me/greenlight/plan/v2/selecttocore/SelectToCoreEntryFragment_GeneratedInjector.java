/*
 * Declares one method a component calls to fill the injected fields of a
 * SelectToCoreEntryFragment.
 */
package me.greenlight.plan.v2.selecttocore;

public interface SelectToCoreEntryFragment_GeneratedInjector {
  void injectSelectToCoreEntryFragment(SelectToCoreEntryFragment selectToCoreEntryFragment);
}

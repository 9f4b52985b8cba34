/*
 * Declares the hook a component implements to fill the injected fields of a
 * ParentTransactionsFragment.
 */
package me.greenlight.activity.parent;

public interface ParentTransactionsFragment_GeneratedInjector {
  void injectParentTransactionsFragment(ParentTransactionsFragment parentTransactionsFragment);
}

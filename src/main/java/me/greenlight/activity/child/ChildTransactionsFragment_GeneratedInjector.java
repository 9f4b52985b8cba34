/*
 * Declares the component method that injects dependencies into a ChildTransactionsFragment.
 */
package me.greenlight.activity.child;

public interface ChildTransactionsFragment_GeneratedInjector {
  void injectChildTransactionsFragment(ChildTransactionsFragment childTransactionsFragment);
}

/*
 * Declares the method a dependency graph uses to inject a ReplaceCardFragment's fields.
 */
package me.greenlight.debit.v1.management.replace.view;

public interface ReplaceCardFragment_GeneratedInjector {
  void injectReplaceCardFragment(ReplaceCardFragment replaceCardFragment);
}

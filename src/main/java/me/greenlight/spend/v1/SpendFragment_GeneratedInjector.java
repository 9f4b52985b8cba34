/*
 * Declares the single method through which a SpendFragment receives its injected fields.
 */
package me.greenlight.spend.v1;

public interface SpendFragment_GeneratedInjector {
  void injectSpendFragment(SpendFragment fragment);
}

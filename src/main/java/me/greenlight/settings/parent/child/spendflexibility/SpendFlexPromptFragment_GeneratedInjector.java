/*
 * Declares the one method a component uses to fill a SpendFlexPromptFragment's members.
 */
package me.greenlight.settings.parent.child.spendflexibility;

public interface SpendFlexPromptFragment_GeneratedInjector {
  void injectSpendFlexPromptFragment(SpendFlexPromptFragment spendFlexPromptFragment);
}

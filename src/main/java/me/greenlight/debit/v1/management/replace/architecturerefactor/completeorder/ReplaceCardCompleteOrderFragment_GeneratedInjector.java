/*
 * Declares one method that receives a ReplaceCardCompleteOrderFragment whose injectable fields are
 * to be filled.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder;

public interface ReplaceCardCompleteOrderFragment_GeneratedInjector {
  void injectReplaceCardCompleteOrderFragment(ReplaceCardCompleteOrderFragment replaceCardCompleteOrderFragment);
}

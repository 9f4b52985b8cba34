/*
 * Declares one method that receives a CardOrderStatusFragment whose injectable fields are to be
 * filled.
 */
package me.greenlight.debit.v1.management.managecardhub.view.delivery;

public interface CardOrderStatusFragment_GeneratedInjector {
  void injectCardOrderStatusFragment(CardOrderStatusFragment cardOrderStatusFragment);
}

/*
 * Interface whose single method a Hilt component implements to inject a
 * CancelAccountConfirmationFragment.
 */
package me.greenlight.plan.cancel.cancel_confirmation;

public interface CancelAccountConfirmationFragment_GeneratedInjector {
  void injectCancelAccountConfirmationFragment(
      CancelAccountConfirmationFragment cancelAccountConfirmationFragment);
}

/*
 * Declares the one method that injects dependencies into a CancelAccountReasonsFragment.
 */
package me.greenlight.plan.cancel.reasons;

public interface CancelAccountReasonsFragment_GeneratedInjector {
  void injectCancelAccountReasonsFragment(CancelAccountReasonsFragment cancelAccountReasonsFragment);
}

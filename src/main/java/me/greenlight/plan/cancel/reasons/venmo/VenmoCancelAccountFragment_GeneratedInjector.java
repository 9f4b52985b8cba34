/*
 * Declares the one method that injects dependencies into a VenmoCancelAccountFragment.
 */
package me.greenlight.plan.cancel.reasons.venmo;

public interface VenmoCancelAccountFragment_GeneratedInjector {
  void injectVenmoCancelAccountFragment(VenmoCancelAccountFragment venmoCancelAccountFragment);
}

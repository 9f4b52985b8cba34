/*
 * Declares the hook a Dagger component uses to inject LockCardFragment.
 */
package me.greenlight.debit.v1.lockcard;

public interface LockCardFragment_GeneratedInjector {
  void injectLockCardFragment(LockCardFragment lockCardFragment);
}

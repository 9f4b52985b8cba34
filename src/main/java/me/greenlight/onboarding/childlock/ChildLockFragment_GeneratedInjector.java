/*
 * Declares the single method through which a component injects dependencies into a
 * ChildLockFragment.
 */
package me.greenlight.onboarding.childlock;

public interface ChildLockFragment_GeneratedInjector {
  void injectChildLockFragment(ChildLockFragment childLockFragment);
}

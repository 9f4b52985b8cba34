/*
 * Declares one hook for injecting dependencies into a ParentAccountFragment.
 */
package me.greenlight.settings.parent.account;

public interface ParentAccountFragment_GeneratedInjector {
  void injectParentAccountFragment(ParentAccountFragment parentSettingsAccountFragment);
}

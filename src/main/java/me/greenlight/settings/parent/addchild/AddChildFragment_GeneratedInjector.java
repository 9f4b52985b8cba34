/*
 * Declares one hook for injecting dependencies into an AddChildFragment.
 */
package me.greenlight.settings.parent.addchild;

public interface AddChildFragment_GeneratedInjector {
  void injectAddChildFragment(AddChildFragment addChildFragment);
}

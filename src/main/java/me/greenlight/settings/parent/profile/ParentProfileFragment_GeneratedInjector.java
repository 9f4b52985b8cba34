/*
 * Declares the one method a component uses to inject a ParentProfileFragment.
 */
package me.greenlight.settings.parent.profile;

public interface ParentProfileFragment_GeneratedInjector {
  void injectParentProfileFragment(ParentProfileFragment parentProfileFragment);
}

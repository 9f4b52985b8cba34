/*
 * Declares the one method through which a Hilt component injects a ParentLetsGetStartedFragment.
 */
package me.greenlight.domain.invest.parent_lets_get_started;

public interface ParentLetsGetStartedFragment_GeneratedInjector {
  void injectParentLetsGetStartedFragment(ParentLetsGetStartedFragment parentLetsGetStartedFragment);
}

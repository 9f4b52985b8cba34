/*
 * Declares the hook the DI component calls to fill a ParentLetsGetStartedFragment's injected
 * fields.
 */
package me.greenlight.invest.parentletsgetstarted;

public interface ParentLetsGetStartedFragment_GeneratedInjector {
  void injectParentLetsGetStartedFragment(
      ParentLetsGetStartedFragment parentLetsGetStartedFragment);
}

/*
 * Declares the single method through which an EditAllowanceDetailsFragment receives its injected
 * fields.
 */
package me.greenlight.allowance;

public interface EditAllowanceDetailsFragment_GeneratedInjector {
  void injectEditAllowanceDetailsFragment(EditAllowanceDetailsFragment editAllowanceDetailsFragment);
}

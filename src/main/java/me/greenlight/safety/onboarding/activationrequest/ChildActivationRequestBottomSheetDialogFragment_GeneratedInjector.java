/*
 * Declares the method through which Hilt injects a
 * ChildActivationRequestBottomSheetDialogFragment's fields.
 */
package me.greenlight.safety.onboarding.activationrequest;

public interface ChildActivationRequestBottomSheetDialogFragment_GeneratedInjector {
  void injectChildActivationRequestBottomSheetDialogFragment(
      ChildActivationRequestBottomSheetDialogFragment childActivationRequestBottomSheetDialogFragment);
}

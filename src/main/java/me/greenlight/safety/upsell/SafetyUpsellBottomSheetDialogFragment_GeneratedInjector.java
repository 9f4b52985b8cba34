/*
 * Declares the single method through which a component injects the fields of a
 * SafetyUpsellBottomSheetDialogFragment.
 */
package me.greenlight.safety.upsell;

public interface SafetyUpsellBottomSheetDialogFragment_GeneratedInjector {
  void injectSafetyUpsellBottomSheetDialogFragment(
      SafetyUpsellBottomSheetDialogFragment safetyUpsellBottomSheetDialogFragment);
}

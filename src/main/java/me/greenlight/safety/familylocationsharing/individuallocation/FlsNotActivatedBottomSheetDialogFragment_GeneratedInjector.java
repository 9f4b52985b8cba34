/*
 * Exposes one entry point for injecting dependencies into an existing bottom sheet fragment.
 */
package me.greenlight.safety.familylocationsharing.individuallocation;

public interface FlsNotActivatedBottomSheetDialogFragment_GeneratedInjector {
  void injectFlsNotActivatedBottomSheetDialogFragment(
      FlsNotActivatedBottomSheetDialogFragment flsNotActivatedBottomSheetDialogFragment);
}

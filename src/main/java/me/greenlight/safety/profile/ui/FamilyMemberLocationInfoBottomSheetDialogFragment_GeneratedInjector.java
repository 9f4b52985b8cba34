/*
 * Declares one method that injects dependencies into a
 * FamilyMemberLocationInfoBottomSheetDialogFragment.
 */
package me.greenlight.safety.profile.ui;

public interface FamilyMemberLocationInfoBottomSheetDialogFragment_GeneratedInjector {
  void injectFamilyMemberLocationInfoBottomSheetDialogFragment(FamilyMemberLocationInfoBottomSheetDialogFragment familyMemberLocationInfoBottomSheetDialogFragment);
}

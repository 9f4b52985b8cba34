/*
 * Declares the method a Dagger component uses to fill a CreditFamilyPickerFragment's fields.
 */
package me.greenlight.credit.home.settings.familyPicker;

public interface CreditFamilyPickerFragment_GeneratedInjector {
  void injectCreditFamilyPickerFragment(CreditFamilyPickerFragment creditFamilyPickerFragment);
}

/*
 * Declares the one method a component uses to inject an EditAddressFragment.
 */
package me.greenlight.settings.parent.profile.edit;

public interface EditAddressFragment_GeneratedInjector {
  void injectEditAddressFragment(EditAddressFragment editAddressFragment);
}

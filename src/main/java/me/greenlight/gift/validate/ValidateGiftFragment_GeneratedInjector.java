/*
 * Declares the hook through which a component fills the injected fields of a ValidateGiftFragment.
 */
package me.greenlight.gift.validate;

public interface ValidateGiftFragment_GeneratedInjector {
  void injectValidateGiftFragment(ValidateGiftFragment validateGiftFragment);
}

/*
 * Declares the method that Hilt's component implements to inject fields into an
 * InfinityPromoSuccessFragment.
 */
package me.greenlight.safety.profile.ui.infinitypromo.promosuccess;

public interface InfinityPromoSuccessFragment_GeneratedInjector {
  void injectInfinityPromoSuccessFragment(
      InfinityPromoSuccessFragment infinityPromoSuccessFragment);
}

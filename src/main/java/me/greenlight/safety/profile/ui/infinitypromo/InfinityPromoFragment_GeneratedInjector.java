/*
 * Declares the method that Hilt's component implements to inject fields into an
 * InfinityPromoFragment.
 */
package me.greenlight.safety.profile.ui.infinitypromo;

public interface InfinityPromoFragment_GeneratedInjector {
  void injectInfinityPromoFragment(
      InfinityPromoFragment infinityPromoFragment);
}

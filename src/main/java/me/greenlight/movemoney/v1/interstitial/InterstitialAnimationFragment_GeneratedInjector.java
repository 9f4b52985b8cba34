/*
 * Declares the one entry point through which the component injects an
 * InterstitialAnimationFragment.
 */
package me.greenlight.movemoney.v1.interstitial;

public interface InterstitialAnimationFragment_GeneratedInjector {
  void injectInterstitialAnimationFragment(InterstitialAnimationFragment interstitialAnimationFragment);
}

/*
 * Declares one method a component implements to fill an InterstitialAnimationFragment's injected
 * members.
 */
package me.greenlight.invest.interstitialprocessingscreen;

public interface InterstitialAnimationFragment_GeneratedInjector {
  void injectInterstitialAnimationFragment(InterstitialAnimationFragment interstitialAnimationFragment);
}

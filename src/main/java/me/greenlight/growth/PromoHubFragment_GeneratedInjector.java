/*
 * Declares one method, injectPromoHubFragment, which receives a PromoHubFragment to inject.
 */
package me.greenlight.growth;

public interface PromoHubFragment_GeneratedInjector {
  void injectPromoHubFragment(PromoHubFragment promoHubFragment);
}

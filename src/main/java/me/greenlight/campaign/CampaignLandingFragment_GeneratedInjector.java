/*
 * Declares the method a component calls to inject the fields of a CampaignLandingFragment.
 */
package me.greenlight.campaign;

public interface CampaignLandingFragment_GeneratedInjector {
  void injectCampaignLandingFragment(CampaignLandingFragment campaignLandingFragment);
}

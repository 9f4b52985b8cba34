/*
 * Declares one method that fills the injected fields of a given CampaignLandingFragment.
 */
package me.greenlight.campaign.landing;

public interface CampaignLandingFragment_GeneratedInjector {
  void injectCampaignLandingFragment(CampaignLandingFragment campaignLandingFragment);
}

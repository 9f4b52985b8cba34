/*
 * Declares the method a component calls to inject the fields of a
 * CampaignConfirmationScreenFragment.
 */
package me.greenlight.campaign.confirmation;

public interface CampaignConfirmationScreenFragment_GeneratedInjector {
  void injectCampaignConfirmationScreenFragment(
      CampaignConfirmationScreenFragment campaignConfirmationScreenFragment);
}

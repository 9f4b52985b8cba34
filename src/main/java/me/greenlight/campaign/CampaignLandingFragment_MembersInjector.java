/*
 * Fills four fields of a CampaignLandingFragment from providers. create or the constructor stores
 * one provider per field, and injectMembers reads each provider and hands the value to a static
 * setter that writes the field directly. The setters can also be called one at a time to set a
 * single field. The fields are written in a fixed order: toolbar controller, feature toggles,
 * toaster, then schedulers.
 */
package me.greenlight.campaign;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CampaignLandingFragment_MembersInjector implements MembersInjector<CampaignLandingFragment> {
  /**
   * The providers are held unread until injectMembers, so each injection pulls the values current
   * at that time.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CampaignLandingFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Toaster> toasterProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.toasterProvider = toasterProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<CampaignLandingFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Toaster> toasterProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CampaignLandingFragment_MembersInjector(toolbarControllerProvider, featureToggleProvider, toasterProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(CampaignLandingFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment field must be visible to this package. The
   * annotation records which field is written.
   */
  @InjectedFieldSignature("me.greenlight.campaign.CampaignLandingFragment.toolbarController")
  public static void injectToolbarController(CampaignLandingFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.campaign.CampaignLandingFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(CampaignLandingFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.campaign.CampaignLandingFragment.toaster")
  public static void injectToaster(CampaignLandingFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.campaign.CampaignLandingFragment.schedulersProvider")
  public static void injectSchedulersProvider(CampaignLandingFragment instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}

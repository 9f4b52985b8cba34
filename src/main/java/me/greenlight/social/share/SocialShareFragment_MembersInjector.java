/*
 * Sets four service fields of a SocialShareFragment from providers given at construction.
 * injectMembers fetches one value per provider and routes each through a matching static setter,
 * which assigns the field directly, so those fields must be reachable from this package. The
 * fragment should not use any of them before injectMembers has run.
 */
package me.greenlight.social.share;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.social.SocialAnalytics;

public final class SocialShareFragment_MembersInjector implements MembersInjector<SocialShareFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<SocialAnalytics> socialAnalyticsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Providers are stored rather than resolved here. Each injectMembers call therefore obtains
   * values at that moment, shared or fresh according to each provider's scoping.
   */
  public SocialShareFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<Toaster> toasterProvider, Provider<SocialAnalytics> socialAnalyticsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
    this.socialAnalyticsProvider = socialAnalyticsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Static entry point that returns the injector typed only as the MembersInjector interface.
   */
  public static MembersInjector<SocialShareFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<SocialAnalytics> socialAnalyticsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SocialShareFragment_MembersInjector(toolbarControllerProvider, toasterProvider, socialAnalyticsProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(SocialShareFragment instance) {
    // Fields are written in a fixed order: toolbar controller, toaster, analytics, then
    // schedulers. If one provider throws, the fields after it stay unset while those before it are
    // already assigned.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectSocialAnalytics(instance, socialAnalyticsProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  /**
   * Each static setter names the field it writes in its annotation. It can be called alone to set
   * just that one field without touching the others.
   */
  @InjectedFieldSignature("me.greenlight.social.share.SocialShareFragment.toolbarController")
  public static void injectToolbarController(SocialShareFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.social.share.SocialShareFragment.toaster")
  public static void injectToaster(SocialShareFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.social.share.SocialShareFragment.socialAnalytics")
  public static void injectSocialAnalytics(SocialShareFragment instance,
      SocialAnalytics socialAnalytics) {
    instance.socialAnalytics = socialAnalytics;
  }

  @InjectedFieldSignature("me.greenlight.social.share.SocialShareFragment.schedulersProvider")
  public static void injectSchedulersProvider(SocialShareFragment instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}

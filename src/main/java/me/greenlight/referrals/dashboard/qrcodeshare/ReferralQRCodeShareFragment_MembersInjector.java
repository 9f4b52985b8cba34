/*
 * Sets four fields of an existing ReferralQRCodeShareFragment: toaster, analytics, settings and
 * toolbarController. The injector stores one Provider per field. injectMembers pulls a value from
 * each provider and hands it to the matching static setter, which assigns the field directly. Each
 * static setter touches exactly one field and can be called on its own.
 */
package me.greenlight.referrals.dashboard.qrcodeshare;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralQRCodeShareFragment_MembersInjector implements MembersInjector<ReferralQRCodeShareFragment> {
  // Providers are kept instead of values, so each injectMembers call fetches instances from them
  // at that moment.
  private final Provider<Toaster> toasterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public ReferralQRCodeShareFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<Analytics> analyticsProvider, Provider<Settings> settingsProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  // Returns the injector typed as MembersInjector, which hides the concrete class from callers.
  public static MembersInjector<ReferralQRCodeShareFragment> create(
      Provider<Toaster> toasterProvider, Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<ToolbarController> toolbarControllerProvider) {
    return new ReferralQRCodeShareFragment_MembersInjector(toasterProvider, analyticsProvider, settingsProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(ReferralQRCodeShareFragment instance) {
    // Fields are set in declaration order: toaster, analytics, settings, then toolbarController.
    // If a provider throws partway through, the earlier fields are already assigned and the later
    // ones keep their prior values.
    injectToaster(instance, toasterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  // Direct assignment requires the fragment's toaster field to be non-private and in this package.
  // The annotation records which field this setter targets.
  @InjectedFieldSignature("me.greenlight.referrals.dashboard.qrcodeshare.ReferralQRCodeShareFragment.toaster")
  public static void injectToaster(ReferralQRCodeShareFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.referrals.dashboard.qrcodeshare.ReferralQRCodeShareFragment.analytics")
  public static void injectAnalytics(ReferralQRCodeShareFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.referrals.dashboard.qrcodeshare.ReferralQRCodeShareFragment.settings")
  public static void injectSettings(ReferralQRCodeShareFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.referrals.dashboard.qrcodeshare.ReferralQRCodeShareFragment.toolbarController")
  public static void injectToolbarController(ReferralQRCodeShareFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}

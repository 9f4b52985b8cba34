/*
 * Fills the same five dependency fields as the ACH variant, but for a VerifyDebitFragment and with
 * Settings third rather than last. Providers are held until injectMembers, which resolves each one
 * once. Each result goes to a static setter that assigns the fragment's field directly, and the
 * setters may also be used alone.
 */
package me.greenlight.settings.parent.funding.sources.verify;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class VerifyDebitFragment_MembersInjector implements MembersInjector<VerifyDebitFragment> {
  /**
   * Providers are stored unresolved. Nothing is looked up until injectMembers is called, and each
   * such call looks up every provider again.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public VerifyDebitFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider, Provider<Settings> settingsProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  /**
   * The arguments run schedulers, analytics, settings, toaster, toolbar controller, which differs
   * from the ACH injector's order. Callers must follow this order, though a mismatch is caught at
   * compile time because every provider type is distinct.
   */
  public static MembersInjector<VerifyDebitFragment> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new VerifyDebitFragment_MembersInjector(schedulersProvider, analyticsProvider, settingsProvider, toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(VerifyDebitFragment instance) {
    // A get() that throws stops injection partway, leaving the earlier fields set and the later
    // ones untouched.
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field written below. The direct
   * assignment needs that field to be accessible from this package, so it cannot be private.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.verify.VerifyDebitFragment.schedulers")
  public static void injectSchedulers(VerifyDebitFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.verify.VerifyDebitFragment.analytics")
  public static void injectAnalytics(VerifyDebitFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.verify.VerifyDebitFragment.settings")
  public static void injectSettings(VerifyDebitFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.verify.VerifyDebitFragment.toaster")
  public static void injectToaster(VerifyDebitFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.verify.VerifyDebitFragment.toolbarController")
  public static void injectToolbarController(VerifyDebitFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}

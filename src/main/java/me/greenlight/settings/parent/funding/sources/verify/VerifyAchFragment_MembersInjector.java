/*
 * Fills the five dependency fields of a VerifyAchFragment from Dagger providers. The constructor
 * or create() stores one provider per field. injectMembers then calls each provider's get() once
 * and hands the value to a matching static setter, which writes straight into the fragment's
 * field. The static setters can also be called on their own to set one field without going through
 * the providers.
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

public final class VerifyAchFragment_MembersInjector implements MembersInjector<VerifyAchFragment> {
  /**
   * There is one provider per injected field. Providers are stored but not resolved until
   * injectMembers runs, so building this injector does no dependency lookup.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Settings> settingsProvider;

  public VerifyAchFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider, Provider<Settings> settingsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Does the same as the constructor. The parameter order must match the constructor's, but the
   * five provider types all differ, so swapping two arguments fails to compile.
   */
  public static MembersInjector<VerifyAchFragment> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider,
      Provider<Settings> settingsProvider) {
    return new VerifyAchFragment_MembersInjector(schedulersProvider, analyticsProvider, toasterProvider, toolbarControllerProvider, settingsProvider);
  }

  @Override
  public void injectMembers(VerifyAchFragment instance) {
    // Fields are set in this order. If one provider's get() throws, the fields assigned before it
    // keep their values and the later ones stay unset.
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes. The assignment goes
   * straight to the field, so the field must be accessible from this package and cannot be
   * private.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.verify.VerifyAchFragment.schedulers")
  public static void injectSchedulers(VerifyAchFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.verify.VerifyAchFragment.analytics")
  public static void injectAnalytics(VerifyAchFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.verify.VerifyAchFragment.toaster")
  public static void injectToaster(VerifyAchFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.verify.VerifyAchFragment.toolbarController")
  public static void injectToolbarController(VerifyAchFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.verify.VerifyAchFragment.settings")
  public static void injectSettings(VerifyAchFragment instance, Settings settings) {
    instance.settings = settings;
  }
}

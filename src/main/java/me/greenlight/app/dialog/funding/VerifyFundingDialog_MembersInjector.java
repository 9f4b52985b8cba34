/*
 * Dagger members injector that fills the injectable fields of a VerifyFundingDialog. It holds one
 * Provider per dependency. injectMembers takes a value from each provider and assigns it, setting
 * the Android injector inherited from DaggerAppCompatDialogFragment first and then the dialog's
 * own repository, settings, analytics and scheduler fields. Each static inject method writes
 * exactly one field, so other generated code can set a single field without building the whole
 * injector.
 */
package me.greenlight.app.dialog.funding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.FundingRepository;
import me.greenlight.data.settings.SettingsImpl;

public final class VerifyFundingDialog_MembersInjector
    implements MembersInjector<VerifyFundingDialog> {
  /**
   * Supplies the dispatching injector that the DaggerAppCompatDialogFragment superclass keeps. It
   * is set through that superclass's own members injector, not through a method here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  private final Provider<SettingsImpl> settingsProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<SchedulersProvider> schedulerProvider;

  public VerifyFundingDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<SettingsImpl> settingsProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<SchedulersProvider> schedulerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static equivalent of the constructor. The providers are only stored here and are not called
   * until injectMembers runs.
   */
  public static MembersInjector<VerifyFundingDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<SettingsImpl> settingsProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<SchedulersProvider> schedulerProvider) {
    return new VerifyFundingDialog_MembersInjector(
        androidInjectorProvider,
        fundingRepositoryProvider,
        settingsProvider,
        analyticsProvider,
        schedulerProvider);
  }

  /**
   * Each provider's get() is called once per injected dialog. Whether two dialogs share an object
   * therefore depends on how that binding is scoped.
   */
  @Override
  public void injectMembers(VerifyFundingDialog instance) {
    // The superclass field is injected before the subclass fields, which follows the class
    // hierarchy.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectFundingRepository(instance, fundingRepositoryProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. Because the field is
   * assigned directly, it must be visible to this package.
   */
  @InjectedFieldSignature("me.greenlight.app.dialog.funding.VerifyFundingDialog.fundingRepository")
  public static void injectFundingRepository(
      VerifyFundingDialog instance, FundingRepository fundingRepository) {
    instance.fundingRepository = fundingRepository;
  }

  @InjectedFieldSignature("me.greenlight.app.dialog.funding.VerifyFundingDialog.settings")
  public static void injectSettings(VerifyFundingDialog instance, SettingsImpl settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.app.dialog.funding.VerifyFundingDialog.analytics")
  public static void injectAnalytics(VerifyFundingDialog instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.dialog.funding.VerifyFundingDialog.scheduler")
  public static void injectScheduler(
      VerifyFundingDialog instance, SchedulersProvider scheduler) {
    instance.scheduler = scheduler;
  }
}

/*
 * Fills the injectable fields of a DirectDepositDownloadableFormFragment from four providers.
 * injectMembers asks each provider for a value and writes it through a static setter, in the order
 * settings, analytics, PDF form URL, toolbar controller. Each static setter can also be called
 * alone to set one field. Every call to injectMembers reads the providers again, so whether the
 * fragment gets shared or new objects depends on how those providers are scoped.
 */
package me.greenlight.debit.v1.directdeposit.downloadableform;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class DirectDepositDownloadableFormFragment_MembersInjector implements MembersInjector<DirectDepositDownloadableFormFragment> {
  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the form URL string. The qualifier on injectDirectDepositFormPDFUrl marks which
   * String binding feeds this field.
   */
  private final Provider<String> directDepositFormPDFUrlProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public DirectDepositDownloadableFormFragment_MembersInjector(
      Provider<Settings> settingsProvider, Provider<Analytics> analyticsProvider,
      Provider<String> directDepositFormPDFUrlProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.directDepositFormPDFUrlProvider = directDepositFormPDFUrlProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<DirectDepositDownloadableFormFragment> create(
      Provider<Settings> settingsProvider, Provider<Analytics> analyticsProvider,
      Provider<String> directDepositFormPDFUrlProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new DirectDepositDownloadableFormFragment_MembersInjector(settingsProvider, analyticsProvider, directDepositFormPDFUrlProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(DirectDepositDownloadableFormFragment instance) {
    // Each get runs here at injection time. If a provider throws, the fields set before it keep
    // their new values and the later ones stay untouched.
    injectSettings(instance, settingsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDirectDepositFormPDFUrl(instance, directDepositFormPDFUrlProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.directdeposit.downloadableform.DirectDepositDownloadableFormFragment.settings")
  public static void injectSettings(DirectDepositDownloadableFormFragment instance,
      Settings settings) {
    // Writes the field directly, so the fragment's field must not be private for this assignment
    // to compile.
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.directdeposit.downloadableform.DirectDepositDownloadableFormFragment.analytics")
  public static void injectAnalytics(DirectDepositDownloadableFormFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The qualifier ties this setter to the qualified String binding rather than to any other String
   * in the graph.
   */
  @InjectedFieldSignature("me.greenlight.debit.v1.directdeposit.downloadableform.DirectDepositDownloadableFormFragment.directDepositFormPDFUrl")
  @DirectDepositFormPDFUrl
  public static void injectDirectDepositFormPDFUrl(
      DirectDepositDownloadableFormFragment instance, String directDepositFormPDFUrl) {
    instance.directDepositFormPDFUrl = directDepositFormPDFUrl;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.directdeposit.downloadableform.DirectDepositDownloadableFormFragment.toolbarController")
  public static void injectToolbarController(DirectDepositDownloadableFormFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}

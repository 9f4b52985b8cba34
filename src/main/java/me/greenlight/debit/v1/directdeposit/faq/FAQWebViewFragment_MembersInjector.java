/*
 * Sets the analytics and toolbar controller fields of a FAQWebViewFragment. injectMembers reads
 * both providers and writes the values through static setters, analytics first. Each setter can
 * also be used alone to fill a single field.
 */
package me.greenlight.debit.v1.directdeposit.faq;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class FAQWebViewFragment_MembersInjector implements MembersInjector<FAQWebViewFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public FAQWebViewFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<FAQWebViewFragment> create(Provider<Analytics> analyticsProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new FAQWebViewFragment_MembersInjector(analyticsProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(FAQWebViewFragment instance) {
    // Providers are read on every call, so injecting the same fragment twice overwrites both
    // fields with whatever the providers return at that moment.
    injectAnalytics(instance, analyticsProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.directdeposit.faq.FAQWebViewFragment.analytics")
  public static void injectAnalytics(FAQWebViewFragment instance, Analytics analytics) {
    // Direct field write, so the fragment's field must not be private for this assignment to
    // compile.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.directdeposit.faq.FAQWebViewFragment.toolbarController")
  public static void injectToolbarController(FAQWebViewFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}

/*
 * Fills a ParentTransactionsFragment's toaster, analytics and toolbarController fields from three
 * providers. injectMembers takes one value from each provider and hands it to a static setter.
 * Each setter assigns a field directly, so those fields need at least package visibility within
 * me.greenlight.activity.parent. The static setters can also be called one at a time, for example
 * by tests that set a single dependency.
 */
package me.greenlight.activity.parent;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class ParentTransactionsFragment_MembersInjector implements MembersInjector<ParentTransactionsFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public ParentTransactionsFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.analyticsProvider = analyticsProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<ParentTransactionsFragment> create(Provider<Toaster> toasterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    // Returns a fresh injector each time; the three providers are kept and read again on every
    // injectMembers call.
    return new ParentTransactionsFragment_MembersInjector(toasterProvider, analyticsProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(ParentTransactionsFragment instance) {
    // Assignment order is toaster, analytics, then toolbar controller; a provider that throws
    // leaves the fields after it unset on that instance.
    injectToaster(instance, toasterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * InjectedFieldSignature records the fully qualified field this setter writes to.
   */
  @InjectedFieldSignature("me.greenlight.activity.parent.ParentTransactionsFragment.toaster")
  public static void injectToaster(ParentTransactionsFragment instance, Toaster toaster) {
    // Overwrites any value already in the field, so injecting twice replaces the earlier toaster.
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.activity.parent.ParentTransactionsFragment.analytics")
  public static void injectAnalytics(ParentTransactionsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.activity.parent.ParentTransactionsFragment.toolbarController")
  public static void injectToolbarController(ParentTransactionsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}

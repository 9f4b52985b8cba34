/*
 * Fills the toaster, analytics and toolbarController fields of a TransactionDetailsFragment from
 * three Dagger providers. The providers are captured once, through the constructor or create. Then
 * injectMembers asks each provider for a value and passes it to the matching static setter. Each
 * setter is public and static, so a caller that already holds the values can also use it directly,
 * without a provider.
 */
package me.greenlight.activity.details;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class TransactionDetailsFragment_MembersInjector implements MembersInjector<TransactionDetailsFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public TransactionDetailsFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.analyticsProvider = analyticsProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<TransactionDetailsFragment> create(
      Provider<Toaster> toasterProvider, Provider<Analytics> analyticsProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new TransactionDetailsFragment_MembersInjector(toasterProvider, analyticsProvider, toolbarControllerProvider);
  }

  /**
   * Each provider's get() runs here, in the order toaster, analytics, toolbarController. Whether
   * two fragments receive the same instance depends on how each provider is bound, not on this
   * method.
   */
  @Override
  public void injectMembers(TransactionDetailsFragment instance) {
    injectToaster(instance, toasterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * The annotation records the full name of the field being written. The assignment does no null
   * check, so a null toaster is stored as is.
   */
  @InjectedFieldSignature("me.greenlight.activity.details.TransactionDetailsFragment.toaster")
  public static void injectToaster(TransactionDetailsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.activity.details.TransactionDetailsFragment.analytics")
  public static void injectAnalytics(TransactionDetailsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.activity.details.TransactionDetailsFragment.toolbarController")
  public static void injectToolbarController(TransactionDetailsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}

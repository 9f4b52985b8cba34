/*
 * Fills five dependency fields of a ReplaceCardCompleteOrderFragment from five Dagger Providers
 * fixed at construction. injectMembers calls get() on each Provider in turn and passes the value
 * to a static setter that assigns exactly one field. Unlike the card order status injector, the
 * refresh interface is also written by this class's own setter, directly on the fragment. The
 * setters take ready values, so any one field can be set alone without building the injector.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.debit.v1.common.DebitToolbar;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.EnvironmentErrorMessage;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig;

/**
 * Keeps only Providers, so dependencies are resolved at each injectMembers call, not when this
 * injector is created.
 */
public final class ReplaceCardCompleteOrderFragment_MembersInjector implements MembersInjector<ReplaceCardCompleteOrderFragment> {
  private final Provider<DebitToolbar> toolbarProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<BottomNavConfig> bottomNavConfigProvider;

  private final Provider<EnvironmentErrorMessage> environmentErrorMessageProvider;

  /**
   * No null checks are made. A null Provider surfaces only later, as a NullPointerException inside
   * injectMembers.
   */
  public ReplaceCardCompleteOrderFragment_MembersInjector(Provider<DebitToolbar> toolbarProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<BottomNavConfig> bottomNavConfigProvider,
      Provider<EnvironmentErrorMessage> environmentErrorMessageProvider) {
    this.toolbarProvider = toolbarProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.bottomNavConfigProvider = bottomNavConfigProvider;
    this.environmentErrorMessageProvider = environmentErrorMessageProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It returns the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<ReplaceCardCompleteOrderFragment> create(
      Provider<DebitToolbar> toolbarProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<BottomNavConfig> bottomNavConfigProvider,
      Provider<EnvironmentErrorMessage> environmentErrorMessageProvider) {
    return new ReplaceCardCompleteOrderFragment_MembersInjector(toolbarProvider, refreshInterfaceProvider, featureToggleProvider, bottomNavConfigProvider, environmentErrorMessageProvider);
  }

  /**
   * Each call overwrites all five fields. The order of the setter calls does not matter, since
   * each one only assigns an independent field.
   */
  @Override
  public void injectMembers(ReplaceCardCompleteOrderFragment instance) {
    // Fetches the toolbar now. Whether this is a new or a shared object depends on the Provider's
    // scope.
    injectToolbar(instance, toolbarProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectBottomNavConfig(instance, bottomNavConfigProvider.get());
    injectEnvironmentErrorMessage(instance, environmentErrorMessageProvider.get());
  }

  /**
   * The annotation names the exact field written. Direct assignment from this package means the
   * field cannot be private, and renaming it breaks this setter.
   */
  @InjectedFieldSignature("me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder.ReplaceCardCompleteOrderFragment.toolbar")
  public static void injectToolbar(ReplaceCardCompleteOrderFragment instance, DebitToolbar toolbar) {
    instance.toolbar = toolbar;
  }

  /**
   * Writes refreshInterface on the fragment itself, which is why this class has its own setter for
   * it.
   */
  @InjectedFieldSignature("me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder.ReplaceCardCompleteOrderFragment.refreshInterface")
  public static void injectRefreshInterface(ReplaceCardCompleteOrderFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }

  /**
   * Like every setter here, it stores the argument as-is, including null.
   */
  @InjectedFieldSignature("me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder.ReplaceCardCompleteOrderFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(ReplaceCardCompleteOrderFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder.ReplaceCardCompleteOrderFragment.bottomNavConfig")
  public static void injectBottomNavConfig(ReplaceCardCompleteOrderFragment instance,
      BottomNavConfig bottomNavConfig) {
    instance.bottomNavConfig = bottomNavConfig;
  }

  /**
   * Last of the five fields. Direct assignment again requires the field to stay non-private.
   */
  @InjectedFieldSignature("me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder.ReplaceCardCompleteOrderFragment.environmentErrorMessage")
  public static void injectEnvironmentErrorMessage(ReplaceCardCompleteOrderFragment instance,
      EnvironmentErrorMessage environmentErrorMessage) {
    instance.environmentErrorMessage = environmentErrorMessage;
  }
}

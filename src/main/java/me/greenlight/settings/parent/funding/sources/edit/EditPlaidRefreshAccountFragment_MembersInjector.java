/*
 * Fills the seven injected fields of an EditPlaidRefreshAccountFragment from providers stored at
 * construction. Four of them are set through PlaidSDKFragment_MembersInjector, which accepts this
 * fragment: analytics, the Plaid repository, scheduler and the Plaid LTA repository. The other
 * three, schedulers, glAnalytics and toaster, go through this class's static setters.
 * SchedulersProvider and Analytics each arrive from two separate providers, one per field.
 */
package me.greenlight.settings.parent.funding.sources.edit;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.refresh.plaid.PlaidLtaRepository;
import me.greenlight.platform.refresh.plaid.PlaidRepository;
import me.greenlight.platform.refresh.plaid.PlaidSDKFragment_MembersInjector;

public final class EditPlaidRefreshAccountFragment_MembersInjector implements MembersInjector<EditPlaidRefreshAccountFragment> {
  /**
   * Feeds the analytics field set via PlaidSDKFragment_MembersInjector, not glAnalytics.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<PlaidRepository> plaidRepositoryProvider;

  /**
   * Feeds the scheduler field reached through PlaidSDKFragment_MembersInjector; schedulersProvider
   * below fills the fragment's own schedulers field.
   */
  private final Provider<SchedulersProvider> schedulerProvider;

  private final Provider<PlaidLtaRepository> plaidLtaRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> glAnalyticsProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Parameters of the same type sit side by side, so callers must keep this exact order. Swapping
   * the two SchedulersProvider or the two Analytics arguments still compiles but crosses the
   * fields.
   */
  public EditPlaidRefreshAccountFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<PlaidRepository> plaidRepositoryProvider,
      Provider<SchedulersProvider> schedulerProvider,
      Provider<PlaidLtaRepository> plaidLtaRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> glAnalyticsProvider,
      Provider<Toaster> toasterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.plaidRepositoryProvider = plaidRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.plaidLtaRepositoryProvider = plaidLtaRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.glAnalyticsProvider = glAnalyticsProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<EditPlaidRefreshAccountFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<PlaidRepository> plaidRepositoryProvider,
      Provider<SchedulersProvider> schedulerProvider,
      Provider<PlaidLtaRepository> plaidLtaRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> glAnalyticsProvider, Provider<Toaster> toasterProvider) {
    return new EditPlaidRefreshAccountFragment_MembersInjector(analyticsProvider, plaidRepositoryProvider, schedulerProvider, plaidLtaRepositoryProvider, schedulersProvider, glAnalyticsProvider, toasterProvider);
  }

  @Override
  public void injectMembers(EditPlaidRefreshAccountFragment instance) {
    // Each provider's get() is called once per injection, and the four PlaidSDKFragment fields are
    // written before this fragment's own three.
    PlaidSDKFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PlaidSDKFragment_MembersInjector.injectPlaidRepository(instance, plaidRepositoryProvider.get());
    PlaidSDKFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    PlaidSDKFragment_MembersInjector.injectPlaidLtaRepository(instance, plaidLtaRepositoryProvider.get());
    // This value and the one given to injectScheduler come from different providers, so they may
    // or may not be the same object, depending on how each provider is bound.
    injectSchedulers(instance, schedulersProvider.get());
    injectGlAnalytics(instance, glAnalyticsProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.edit.EditPlaidRefreshAccountFragment.schedulers")
  public static void injectSchedulers(EditPlaidRefreshAccountFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.edit.EditPlaidRefreshAccountFragment.glAnalytics")
  public static void injectGlAnalytics(EditPlaidRefreshAccountFragment instance,
      Analytics glAnalytics) {
    instance.glAnalytics = glAnalytics;
  }

  /**
   * Like the other two setters here, this assigns the field directly, so toaster must be visible
   * to this package.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.edit.EditPlaidRefreshAccountFragment.toaster")
  public static void injectToaster(EditPlaidRefreshAccountFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}

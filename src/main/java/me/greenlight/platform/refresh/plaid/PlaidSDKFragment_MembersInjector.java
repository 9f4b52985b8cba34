/*
 * Fills the four injected fields of an already created PlaidSDKFragment. injectMembers pulls one
 * value from each held provider and writes it through a static setter for that field. The setters
 * assign the fields directly, so those fields must be non-private and visible from this package.
 * Providers are read on every injectMembers call, so calling it a second time reassigns all four
 * fields.
 */
package me.greenlight.platform.refresh.plaid;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaidSDKFragment_MembersInjector implements MembersInjector<PlaidSDKFragment> {
  // One provider per injected field, held in the same order as the constructor and create
  // parameters.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<PlaidRepository> plaidRepositoryProvider;

  private final Provider<SchedulersProvider> schedulerProvider;

  private final Provider<PlaidLtaRepository> plaidLtaRepositoryProvider;

  public PlaidSDKFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<PlaidRepository> plaidRepositoryProvider,
      Provider<SchedulersProvider> schedulerProvider,
      Provider<PlaidLtaRepository> plaidLtaRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.plaidRepositoryProvider = plaidRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.plaidLtaRepositoryProvider = plaidLtaRepositoryProvider;
  }

  // Takes the providers in the order analytics, repository, schedulers, LTA repository; all four
  // types differ, so passing them in the wrong order fails to compile.
  public static MembersInjector<PlaidSDKFragment> create(Provider<Analytics> analyticsProvider,
      Provider<PlaidRepository> plaidRepositoryProvider,
      Provider<SchedulersProvider> schedulerProvider,
      Provider<PlaidLtaRepository> plaidLtaRepositoryProvider) {
    return new PlaidSDKFragment_MembersInjector(analyticsProvider, plaidRepositoryProvider, schedulerProvider, plaidLtaRepositoryProvider);
  }

  // Expects a non-null instance. Each provider is asked for its value just before its field is
  // written, so a provider that throws leaves the earlier fields set and the later ones untouched.
  @Override
  public void injectMembers(PlaidSDKFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectPlaidRepository(instance, plaidRepositoryProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectPlaidLtaRepository(instance, plaidLtaRepositoryProvider.get());
  }

  // The annotation records the fully qualified field that this setter writes, tying the setter to
  // that field.
  @InjectedFieldSignature("me.greenlight.platform.refresh.plaid.PlaidSDKFragment.analytics")
  public static void injectAnalytics(PlaidSDKFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.platform.refresh.plaid.PlaidSDKFragment.plaidRepository")
  public static void injectPlaidRepository(PlaidSDKFragment instance,
      PlaidRepository plaidRepository) {
    instance.plaidRepository = plaidRepository;
  }

  @InjectedFieldSignature("me.greenlight.platform.refresh.plaid.PlaidSDKFragment.scheduler")
  public static void injectScheduler(PlaidSDKFragment instance, SchedulersProvider scheduler) {
    instance.scheduler = scheduler;
  }

  @InjectedFieldSignature("me.greenlight.platform.refresh.plaid.PlaidSDKFragment.plaidLtaRepository")
  public static void injectPlaidLtaRepository(PlaidSDKFragment instance,
      PlaidLtaRepository plaidLtaRepository) {
    instance.plaidLtaRepository = plaidLtaRepository;
  }
}

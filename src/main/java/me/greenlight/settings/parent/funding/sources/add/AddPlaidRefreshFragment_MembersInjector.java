/*
 * Fills the injectable fields of an AddPlaidRefreshFragment from six providers. injectMembers
 * first sets four fields through PlaidSDKFragment_MembersInjector: analytics, Plaid repository,
 * scheduler and Plaid LTA repository. It then sets the fragment's own schedulers and toaster. Two
 * separate SchedulersProvider providers feed two different fields, so they must not be swapped.
 */
package me.greenlight.settings.parent.funding.sources.add;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.refresh.plaid.PlaidLtaRepository;
import me.greenlight.platform.refresh.plaid.PlaidRepository;
import me.greenlight.platform.refresh.plaid.PlaidSDKFragment_MembersInjector;

public final class AddPlaidRefreshFragment_MembersInjector implements MembersInjector<AddPlaidRefreshFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<PlaidRepository> plaidRepositoryProvider;

  /**
   * Feeds the scheduler field set through PlaidSDKFragment_MembersInjector, not the fragment's own
   * schedulers field.
   */
  private final Provider<SchedulersProvider> schedulerProvider;

  private final Provider<PlaidLtaRepository> plaidLtaRepositoryProvider;

  /**
   * Feeds the fragment's own schedulers field; its type is the same as schedulerProvider's, so
   * only position tells them apart.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * The third and fifth parameters share a type, so passing them in the wrong order compiles and
   * silently crosses the two scheduler fields.
   */
  public AddPlaidRefreshFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<PlaidRepository> plaidRepositoryProvider,
      Provider<SchedulersProvider> schedulerProvider,
      Provider<PlaidLtaRepository> plaidLtaRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Toaster> toasterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.plaidRepositoryProvider = plaidRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.plaidLtaRepositoryProvider = plaidLtaRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<AddPlaidRefreshFragment> create(
      Provider<Analytics> analyticsProvider, Provider<PlaidRepository> plaidRepositoryProvider,
      Provider<SchedulersProvider> schedulerProvider,
      Provider<PlaidLtaRepository> plaidLtaRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Toaster> toasterProvider) {
    return new AddPlaidRefreshFragment_MembersInjector(analyticsProvider, plaidRepositoryProvider, schedulerProvider, plaidLtaRepositoryProvider, schedulersProvider, toasterProvider);
  }

  /**
   * Providers are resolved in this order on every call; if one throws, the fields after it stay
   * unset.
   */
  @Override
  public void injectMembers(AddPlaidRefreshFragment instance) {
    PlaidSDKFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PlaidSDKFragment_MembersInjector.injectPlaidRepository(instance, plaidRepositoryProvider.get());
    PlaidSDKFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    PlaidSDKFragment_MembersInjector.injectPlaidLtaRepository(instance, plaidLtaRepositoryProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * Writes the package-visible field directly with no null check; the annotation records the
   * target field.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.add.AddPlaidRefreshFragment.schedulers")
  public static void injectSchedulers(AddPlaidRefreshFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Same direct write, for the toaster field; it is the last one injectMembers sets.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.add.AddPlaidRefreshFragment.toaster")
  public static void injectToaster(AddPlaidRefreshFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}

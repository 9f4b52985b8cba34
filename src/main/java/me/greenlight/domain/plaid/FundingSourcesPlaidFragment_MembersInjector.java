/*
 * Fills the injectable fields of an already-built FundingSourcesPlaidFragment from six providers.
 * injectMembers first passes four values to the static setters of
 * PlaidSDKFragment_MembersInjector. It then writes the fragment's toaster and
 * featureToggleProvider fields through the two static inject methods declared here. Those setters
 * are public and static, so other injection code can set one field without building this injector.
 * create only wraps the providers. The fields are assigned directly, so they cannot be private,
 * and they stay unset until injectMembers runs on the instance.
 */
package me.greenlight.domain.plaid;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.plaid.PlaidLtaRepository;
import me.greenlight.platform.refresh.plaid.PlaidRepository;
import me.greenlight.platform.refresh.plaid.PlaidSDKFragment_MembersInjector;

public final class FundingSourcesPlaidFragment_MembersInjector implements MembersInjector<FundingSourcesPlaidFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<PlaidRepository> plaidRepositoryProvider;

  private final Provider<SchedulersProvider> schedulerProvider;

  private final Provider<PlaidLtaRepository> plaidLtaRepositoryProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public FundingSourcesPlaidFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<PlaidRepository> plaidRepositoryProvider,
      Provider<SchedulersProvider> schedulerProvider,
      Provider<PlaidLtaRepository> plaidLtaRepositoryProvider, Provider<Toaster> toasterProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.plaidRepositoryProvider = plaidRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.plaidLtaRepositoryProvider = plaidLtaRepositoryProvider;
    this.toasterProvider = toasterProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<FundingSourcesPlaidFragment> create(
      Provider<Analytics> analyticsProvider, Provider<PlaidRepository> plaidRepositoryProvider,
      Provider<SchedulersProvider> schedulerProvider,
      Provider<PlaidLtaRepository> plaidLtaRepositoryProvider, Provider<Toaster> toasterProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new FundingSourcesPlaidFragment_MembersInjector(analyticsProvider, plaidRepositoryProvider, schedulerProvider, plaidLtaRepositoryProvider, toasterProvider, featureToggleProvider);
  }

  /**
   * Each call resolves every provider once and overwrites any values already in the fields. The
   * setters from PlaidSDKFragment_MembersInjector run before this fragment's own two fields are
   * set.
   */
  @Override
  public void injectMembers(FundingSourcesPlaidFragment instance) {
    // These four values go through the other injector's static methods rather than direct
    // assignments. Adding or renaming one of those fields means changing that injector, not this
    // class.
    PlaidSDKFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PlaidSDKFragment_MembersInjector.injectPlaidRepository(instance, plaidRepositoryProvider.get());
    PlaidSDKFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    PlaidSDKFragment_MembersInjector.injectPlaidLtaRepository(instance, plaidLtaRepositoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
  }

  /**
   * The annotation holds the fully qualified field name this setter writes, as a plain string. If
   * the field is renamed or moved, this text must be changed to match.
   */
  @InjectedFieldSignature("me.greenlight.domain.plaid.FundingSourcesPlaidFragment.toaster")
  public static void injectToaster(FundingSourcesPlaidFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Same pattern as injectToaster. The fragment's featureToggleProvider field receives the
   * resolved FeatureToggleProvider object, not a Provider of it.
   */
  @InjectedFieldSignature("me.greenlight.domain.plaid.FundingSourcesPlaidFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(FundingSourcesPlaidFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }
}

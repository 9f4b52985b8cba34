/*
 * Fills a ValidateDebitFragment's injectable fields from five providers. injectMembers sets the
 * toaster, a field of the onboarding base fragment, through that base class's injector. It then
 * sets the funding repository, settings, analytics and scheduler on the fragment itself through
 * the static setters below, each of which is a direct field assignment. Every provider is queried
 * once per injectMembers call.
 */
package me.greenlight.onboarding.registration.fund;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.onboarding.OnboardingBaseFragment_MembersInjector;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.refresh.repository.FundingRepository;

public final class ValidateDebitFragment_MembersInjector implements MembersInjector<ValidateDebitFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulersProvider> schedulerProvider;

  public ValidateDebitFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<FundingRepository> fundingRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider, Provider<SchedulersProvider> schedulerProvider) {
    this.toasterProvider = toasterProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static creation point; the five providers are forwarded to the constructor in declaration
   * order.
   */
  public static MembersInjector<ValidateDebitFragment> create(Provider<Toaster> toasterProvider,
      Provider<FundingRepository> fundingRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider, Provider<SchedulersProvider> schedulerProvider) {
    return new ValidateDebitFragment_MembersInjector(toasterProvider, fundingRepositoryProvider, settingsProvider, analyticsProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(ValidateDebitFragment instance) {
    // The inherited toaster field is written first through OnboardingBaseFragment's injector,
    // which keeps base-class setup ahead of the subclass fields.
    OnboardingBaseFragment_MembersInjector.injectToaster(instance, toasterProvider.get());
    // The remaining four are fields of ValidateDebitFragment; their setters are public and static,
    // so one field can be set without running the whole injection.
    injectFundingRepository(instance, fundingRepositoryProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  /**
   * Writes the value straight into the field with no null check; the annotation names the exact
   * field targeted.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.registration.fund.ValidateDebitFragment.fundingRepository")
  public static void injectFundingRepository(ValidateDebitFragment instance,
      FundingRepository fundingRepository) {
    instance.fundingRepository = fundingRepository;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.registration.fund.ValidateDebitFragment.settings")
  public static void injectSettings(ValidateDebitFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.registration.fund.ValidateDebitFragment.analytics")
  public static void injectAnalytics(ValidateDebitFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Like the other setters, this overwrites any value already in the field.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.registration.fund.ValidateDebitFragment.scheduler")
  public static void injectScheduler(ValidateDebitFragment instance, SchedulersProvider scheduler) {
    instance.scheduler = scheduler;
  }
}

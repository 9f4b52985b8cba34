/*
 * Fills the injected fields of a ForgotPasswordFragment from three providers that are stored at
 * construction. Each injectMembers call takes one value from each provider and hands it to a
 * static setter, which assigns the fragment's field directly. Callers can also use those setters
 * on their own when they already hold the values. The toaster goes through
 * OnboardingBaseFragment_MembersInjector.injectToaster rather than a setter here, so that field's
 * assignment belongs to that injector.
 */
package me.greenlight.onboarding.forgotpassword;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.onboarding.OnboardingBaseFragment_MembersInjector;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  public ForgotPasswordFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    this.toasterProvider = toasterProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(Provider<Toaster> toasterProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    return new ForgotPasswordFragment_MembersInjector(toasterProvider, schedulersProvider, analyticsProvider);
  }

  /**
   * Each call asks every provider again, so whether fragments share a Toaster, SchedulersProvider
   * or Analytics depends on how those bindings are scoped.
   */
  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    OnboardingBaseFragment_MembersInjector.injectToaster(instance, toasterProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.onboarding.forgotpassword.ForgotPasswordFragment.schedulers")
  public static void injectSchedulers(ForgotPasswordFragment instance,
      SchedulersProvider schedulers) {
    // This direct assignment needs the field to stay visible within this package, and making it
    // private would break this setter.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.forgotpassword.ForgotPasswordFragment.analytics")
  public static void injectAnalytics(ForgotPasswordFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}

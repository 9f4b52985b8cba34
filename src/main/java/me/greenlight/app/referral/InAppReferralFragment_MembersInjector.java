/*
 * Dagger members injector for InAppReferralFragment. The constructor keeps four providers, for the
 * ViewModel factory, analytics, the user repository and the deeplink repository. injectMembers
 * resolves each provider and writes the result into the fragment's matching field. Each static
 * inject method sets a single field and can be called on its own.
 */
package me.greenlight.app.referral;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.data.repository.DeeplinkRepository;
import me.greenlight.data.repository.UserRepository;

public final class InAppReferralFragment_MembersInjector
    implements MembersInjector<InAppReferralFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkRepository> deeplinkRepositoryProvider;

  /**
   * Only stores the providers. Nothing is created until injectMembers runs.
   */
  public InAppReferralFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
  }

  public static MembersInjector<InAppReferralFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider) {
    return new InAppReferralFragment_MembersInjector(
        viewModelFactoryProvider, analyticsProvider, userRepositoryProvider, deeplinkRepositoryProvider);
  }

  /**
   * Providers are resolved in a fixed order, each one once per call. Calling injectMembers again
   * replaces all four fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(InAppReferralFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectDeeplinkRepository(instance, deeplinkRepositoryProvider.get());
  }

  /**
   * Sets the ViewModelProvider.Factory field. ViewModelProvider uses a factory like this to
   * construct ViewModel instances.
   */
  @InjectedFieldSignature("me.greenlight.app.referral.InAppReferralFragment.viewModelFactory")
  public static void injectViewModelFactory(
      InAppReferralFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the field directly, so the fragment's analytics field must stay non-private. The
   * annotation names the target field.
   */
  @InjectedFieldSignature("me.greenlight.app.referral.InAppReferralFragment.analytics")
  public static void injectAnalytics(
      InAppReferralFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Assigns the user repository field directly. The same visibility rule applies.
   */
  @InjectedFieldSignature("me.greenlight.app.referral.InAppReferralFragment.userRepository")
  public static void injectUserRepository(
      InAppReferralFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Assigns the deeplink repository field directly. The same visibility rule applies.
   */
  @InjectedFieldSignature("me.greenlight.app.referral.InAppReferralFragment.deeplinkRepository")
  public static void injectDeeplinkRepository(
      InAppReferralFragment instance, DeeplinkRepository deeplinkRepository) {
    instance.deeplinkRepository = deeplinkRepository;
  }
}

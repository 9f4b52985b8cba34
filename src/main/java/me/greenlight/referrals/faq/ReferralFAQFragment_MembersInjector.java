/*
 * Fills the featureToggleProvider and toaster fields of a ReferralFAQFragment from two providers.
 * The providers are stored when the injector is built. Each injectMembers call asks each provider
 * for one value and passes it to a static setter. The setters assign the fragment's fields
 * directly, so those fields must stay reachable from this package under the names recorded in each
 * InjectedFieldSignature.
 */
package me.greenlight.referrals.faq;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class ReferralFAQFragment_MembersInjector implements MembersInjector<ReferralFAQFragment> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public ReferralFAQFragment_MembersInjector(Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Toaster> toasterProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * Static equivalent of the constructor that returns the MembersInjector interface rather than
   * this concrete class.
   */
  public static MembersInjector<ReferralFAQFragment> create(
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Toaster> toasterProvider) {
    return new ReferralFAQFragment_MembersInjector(featureToggleProvider, toasterProvider);
  }

  @Override
  public void injectMembers(ReferralFAQFragment instance) {
    // The feature toggle provider is set before the toaster. Neither setter reads the other field,
    // so this order carries no dependency between them.
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.referrals.faq.ReferralFAQFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(ReferralFAQFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.referrals.faq.ReferralFAQFragment.toaster")
  public static void injectToaster(ReferralFAQFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}

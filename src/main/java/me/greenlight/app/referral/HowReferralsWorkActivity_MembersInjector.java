/*
 * Dagger members injector for HowReferralsWorkActivity. It holds one provider per @Inject field,
 * and injectMembers takes a value from each provider and assigns it directly to the matching
 * non-private field. The static inject methods can also be called on their own, and each one sets
 * a single field.
 */
package me.greenlight.app.referral;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;

public final class HowReferralsWorkActivity_MembersInjector
    implements MembersInjector<HowReferralsWorkActivity> {
  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Only stores the providers. No dependency is resolved until injectMembers runs.
   */
  public HowReferralsWorkActivity_MembersInjector(
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<HowReferralsWorkActivity> create(
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new HowReferralsWorkActivity_MembersInjector(
        analyticsProvider, featureToggleProvider, fragmentInjectorProvider);
  }

  /**
   * Each provider is asked once per call, in the order analytics, featureToggle, fragmentInjector.
   * Whether a provider returns a shared object or a new one depends on its scope.
   */
  @Override
  public void injectMembers(HowReferralsWorkActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Assigns the field directly, which is why the activity's injected fields cannot be private. The
   * annotation records which field this method fills.
   */
  @InjectedFieldSignature("me.greenlight.app.referral.HowReferralsWorkActivity.analytics")
  public static void injectAnalytics(
      HowReferralsWorkActivity instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.referral.HowReferralsWorkActivity.featureToggle")
  public static void injectFeatureToggle(
      HowReferralsWorkActivity instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.referral.HowReferralsWorkActivity.fragmentInjector")
  public static void injectFragmentInjector(
      HowReferralsWorkActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}

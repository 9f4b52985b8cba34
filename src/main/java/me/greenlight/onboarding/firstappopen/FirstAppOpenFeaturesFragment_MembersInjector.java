/*
 * Writes a FirstAppOpenNavigator into the firstAppOpenNavigator field of a
 * FirstAppOpenFeaturesFragment. injectMembers resolves the stored provider on every call and
 * delegates to the static setter. The setter can also be used on its own to set the field
 * directly.
 */
package me.greenlight.onboarding.firstappopen;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.onboarding.FirstAppOpenNavigator;

public final class FirstAppOpenFeaturesFragment_MembersInjector implements MembersInjector<FirstAppOpenFeaturesFragment> {
  private final Provider<FirstAppOpenNavigator> firstAppOpenNavigatorProvider;

  public FirstAppOpenFeaturesFragment_MembersInjector(
      Provider<FirstAppOpenNavigator> firstAppOpenNavigatorProvider) {
    this.firstAppOpenNavigatorProvider = firstAppOpenNavigatorProvider;
  }

  public static MembersInjector<FirstAppOpenFeaturesFragment> create(
      Provider<FirstAppOpenNavigator> firstAppOpenNavigatorProvider) {
    return new FirstAppOpenFeaturesFragment_MembersInjector(firstAppOpenNavigatorProvider);
  }

  @Override
  public void injectMembers(FirstAppOpenFeaturesFragment instance) {
    // Resolving on each call means that injecting the same fragment twice may replace its
    // navigator, unless the binding is scoped.
    injectFirstAppOpenNavigator(instance, firstAppOpenNavigatorProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.onboarding.firstappopen.FirstAppOpenFeaturesFragment.firstAppOpenNavigator")
  public static void injectFirstAppOpenNavigator(FirstAppOpenFeaturesFragment instance,
      FirstAppOpenNavigator firstAppOpenNavigator) {
    instance.firstAppOpenNavigator = firstAppOpenNavigator;
  }
}

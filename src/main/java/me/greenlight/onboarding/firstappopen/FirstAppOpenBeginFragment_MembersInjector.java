/*
 * Sets the firstAppOpenNavigator field of a FirstAppOpenBeginFragment from one provider held from
 * construction onward. injectMembers asks the provider for a value on each call and passes it to
 * the static setter. The setter can also be called directly.
 */
package me.greenlight.onboarding.firstappopen;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.onboarding.FirstAppOpenNavigator;

public final class FirstAppOpenBeginFragment_MembersInjector implements MembersInjector<FirstAppOpenBeginFragment> {
  private final Provider<FirstAppOpenNavigator> firstAppOpenNavigatorProvider;

  public FirstAppOpenBeginFragment_MembersInjector(
      Provider<FirstAppOpenNavigator> firstAppOpenNavigatorProvider) {
    this.firstAppOpenNavigatorProvider = firstAppOpenNavigatorProvider;
  }

  public static MembersInjector<FirstAppOpenBeginFragment> create(
      Provider<FirstAppOpenNavigator> firstAppOpenNavigatorProvider) {
    return new FirstAppOpenBeginFragment_MembersInjector(firstAppOpenNavigatorProvider);
  }

  @Override
  public void injectMembers(FirstAppOpenBeginFragment instance) {
    // The navigator is fetched here, at injection time, so the fragment gets whatever instance the
    // provider's scope yields.
    injectFirstAppOpenNavigator(instance, firstAppOpenNavigatorProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.onboarding.firstappopen.FirstAppOpenBeginFragment.firstAppOpenNavigator")
  public static void injectFirstAppOpenNavigator(FirstAppOpenBeginFragment instance,
      FirstAppOpenNavigator firstAppOpenNavigator) {
    instance.firstAppOpenNavigator = firstAppOpenNavigator;
  }
}

/*
 * Sets the firstAppOpenNavigator field of a FirstAppOpenWelcomeFragment from a single stored
 * provider. Each injectMembers call resolves the provider and hands the result to the static
 * setter. The setter can also be called directly to assign the field.
 */
package me.greenlight.onboarding.firstappopen;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.onboarding.FirstAppOpenNavigator;

public final class FirstAppOpenWelcomeFragment_MembersInjector implements MembersInjector<FirstAppOpenWelcomeFragment> {
  private final Provider<FirstAppOpenNavigator> firstAppOpenNavigatorProvider;

  public FirstAppOpenWelcomeFragment_MembersInjector(
      Provider<FirstAppOpenNavigator> firstAppOpenNavigatorProvider) {
    this.firstAppOpenNavigatorProvider = firstAppOpenNavigatorProvider;
  }

  public static MembersInjector<FirstAppOpenWelcomeFragment> create(
      Provider<FirstAppOpenNavigator> firstAppOpenNavigatorProvider) {
    return new FirstAppOpenWelcomeFragment_MembersInjector(firstAppOpenNavigatorProvider);
  }

  @Override
  public void injectMembers(FirstAppOpenWelcomeFragment instance) {
    // The provider is asked for a navigator at injection time rather than at construction, so its
    // scope decides whether the navigator is shared.
    injectFirstAppOpenNavigator(instance, firstAppOpenNavigatorProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.onboarding.firstappopen.FirstAppOpenWelcomeFragment.firstAppOpenNavigator")
  public static void injectFirstAppOpenNavigator(FirstAppOpenWelcomeFragment instance,
      FirstAppOpenNavigator firstAppOpenNavigator) {
    instance.firstAppOpenNavigator = firstAppOpenNavigator;
  }
}

/*
 * Builds DebitNavigationDelegate objects whose only dependency is a MoveMoneyExperienceFactory
 * taken from a provider. get resolves that provider on each call and passes the value to
 * newInstance, which calls the constructor.
 */
package me.greenlight.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;

public final class DebitNavigationDelegate_Factory implements Factory<DebitNavigationDelegate> {
  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  public DebitNavigationDelegate_Factory(
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider) {
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
  }

  @Override
  public DebitNavigationDelegate get() {
    // A new delegate, and a fresh provider lookup, on every call.
    return newInstance(moveMoneyExperienceFactoryProvider.get());
  }

  public static DebitNavigationDelegate_Factory create(
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider) {
    return new DebitNavigationDelegate_Factory(moveMoneyExperienceFactoryProvider);
  }

  public static DebitNavigationDelegate newInstance(
      MoveMoneyExperienceFactory moveMoneyExperienceFactory) {
    return new DebitNavigationDelegate(moveMoneyExperienceFactory);
  }
}

/*
 * Sets the moveMoneyExperienceFactory field of an EarnNavigationDelegate from a provider.
 * injectMembers resolves the provider once per delegate and writes the field through the static
 * injectMoveMoneyExperienceFactory, which EarnNavigationDelegate_Factory also calls directly after
 * construction.
 */
package me.greenlight.navigation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;

public final class EarnNavigationDelegate_MembersInjector implements MembersInjector<EarnNavigationDelegate> {
  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  public EarnNavigationDelegate_MembersInjector(
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider) {
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
  }

  public static MembersInjector<EarnNavigationDelegate> create(
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider) {
    return new EarnNavigationDelegate_MembersInjector(moveMoneyExperienceFactoryProvider);
  }

  @Override
  public void injectMembers(EarnNavigationDelegate instance) {
    // The provider is asked anew for each delegate being injected.
    injectMoveMoneyExperienceFactory(instance, moveMoneyExperienceFactoryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.navigation.EarnNavigationDelegate.moveMoneyExperienceFactory")
  public static void injectMoveMoneyExperienceFactory(EarnNavigationDelegate instance,
      MoveMoneyExperienceFactory moveMoneyExperienceFactory) {
    // Direct assignment from this class means the field must not be private; the annotation
    // records the field's full name.
    instance.moveMoneyExperienceFactory = moveMoneyExperienceFactory;
  }
}

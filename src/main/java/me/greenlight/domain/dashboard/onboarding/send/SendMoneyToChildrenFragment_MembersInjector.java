/*
 * Fills the three injectable fields of a SendMoneyToChildrenFragment from providers stored at
 * construction. injectMembers takes one value from each provider on every call and writes it into
 * the fragment. The refresh interface goes in through the parent refresh fragment's injector. The
 * schedulers and the move-money experience factory go in through this class's own static setters.
 * Those setters can also be called directly with ready values, which bypasses the providers
 * entirely.
 */
package me.greenlight.domain.dashboard.onboarding.send;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

public final class SendMoneyToChildrenFragment_MembersInjector implements MembersInjector<SendMoneyToChildrenFragment> {
  /**
   * This field is declared on the parent refresh fragment, so it is written through
   * RefreshFragment_MembersInjector rather than through a setter in this class.
   */
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  public SendMoneyToChildrenFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
  }

  /**
   * Static equivalent of the constructor; it caches nothing, so each call returns a separate
   * injector holding the same providers.
   */
  public static MembersInjector<SendMoneyToChildrenFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider) {
    return new SendMoneyToChildrenFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, moveMoneyExperienceFactoryProvider);
  }

  @Override
  public void injectMembers(SendMoneyToChildrenFragment instance) {
    // The parent-class field is assigned before this class's own two fields. If a later provider
    // throws, the earlier assignments stay in place.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectMoveMoneyExperienceFactory(instance, moveMoneyExperienceFactoryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.onboarding.send.SendMoneyToChildrenFragment.schedulers")
  public static void injectSchedulers(SendMoneyToChildrenFragment instance,
      SchedulersProvider schedulers) {
    // Direct field write, so the fragment field must be non-private and in this package. The value
    // is not checked for null.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.onboarding.send.SendMoneyToChildrenFragment.moveMoneyExperienceFactory")
  public static void injectMoveMoneyExperienceFactory(SendMoneyToChildrenFragment instance,
      MoveMoneyExperienceFactory moveMoneyExperienceFactory) {
    // Calling this again replaces the earlier factory; nothing prevents repeated injection.
    instance.moveMoneyExperienceFactory = moveMoneyExperienceFactory;
  }
}

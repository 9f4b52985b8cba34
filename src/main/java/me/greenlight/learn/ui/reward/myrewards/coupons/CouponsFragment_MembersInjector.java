/*
 * Fills the viewModelFactory field of a CouponsFragment after the fragment exists, resolving a
 * ViewModelFactory from the stored provider on each injectMembers call.
 */
package me.greenlight.learn.ui.reward.myrewards.coupons;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.di.ViewModelFactory;

public final class CouponsFragment_MembersInjector implements MembersInjector<CouponsFragment> {
  /**
   * Only this provider is held; the fragment's view model itself is not injected here.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CouponsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CouponsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CouponsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CouponsFragment instance) {
    // Runs once per fragment object passed in; injecting the same fragment again overwrites the
    // field with whatever the provider returns then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field assignment means the field must stay non-private and reachable from this package.
   */
  @InjectedFieldSignature("me.greenlight.learn.ui.reward.myrewards.coupons.CouponsFragment.viewModelFactory")
  public static void injectViewModelFactory(CouponsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

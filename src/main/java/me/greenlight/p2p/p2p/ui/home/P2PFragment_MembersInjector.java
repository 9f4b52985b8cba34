/*
 * Fills the viewModelFactory field of a P2PFragment that Dagger did not construct itself.
 * injectMembers reads one ViewModelFactory from the provider given at creation and hands it to the
 * static setter.
 */
package me.greenlight.p2p.p2p.ui.home;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.p2p.p2p.di.ViewModelFactory;

public final class P2PFragment_MembersInjector implements MembersInjector<P2PFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public P2PFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<P2PFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new P2PFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(P2PFragment instance) {
    // This must run before the fragment first uses viewModelFactory, or the field is still null.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.p2p.p2p.ui.home.P2PFragment.viewModelFactory")
  public static void injectViewModelFactory(P2PFragment instance, ViewModelFactory viewModelFactory) {
    // A direct field write, so the field cannot be private; the annotation records which field
    // this setter fills.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills two fields of a PayLinkApprovalFragment after it has been created elsewhere: a Toaster and
 * a ViewModelFactory. create or the constructor store one provider for each, and injectMembers
 * reads each provider once per call and routes the value through its static setter. Each setter
 * can also be called on its own with a ready value.
 */
package me.greenlight.p2p.p2p.ui.paylinkapprovalfragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.p2p.p2p.di.ViewModelFactory;
import me.greenlight.platform.foundation.Toaster;

public final class PayLinkApprovalFragment_MembersInjector implements MembersInjector<PayLinkApprovalFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PayLinkApprovalFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.toasterProvider = toasterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PayLinkApprovalFragment> create(
      Provider<Toaster> toasterProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PayLinkApprovalFragment_MembersInjector(toasterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PayLinkApprovalFragment instance) {
    // The toaster is written before the view model factory; neither setter depends on the other,
    // so the order only fixes when each provider is asked.
    injectToaster(instance, toasterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.p2p.p2p.ui.paylinkapprovalfragment.PayLinkApprovalFragment.toaster")
  public static void injectToaster(PayLinkApprovalFragment instance, Toaster toaster) {
    // Plain field assignment, so the fragment's field must be visible within this package and is
    // overwritten if injection runs twice.
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.p2p.p2p.ui.paylinkapprovalfragment.PayLinkApprovalFragment.viewModelFactory")
  public static void injectViewModelFactory(PayLinkApprovalFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

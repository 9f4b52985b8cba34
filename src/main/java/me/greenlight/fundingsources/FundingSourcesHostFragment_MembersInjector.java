/*
 * Fills the four injected fields of a FundingSourcesHostFragment: the navigation action holder,
 * the toolbar controller, the toaster and the Braintree ClientTokenProvider. The constructor and
 * create keep one provider per field. injectMembers takes a value from each provider in turn and
 * hands it to the matching static helper, which assigns the field directly. Because the fields are
 * written without setters, they must be visible from this package.
 */
package me.greenlight.fundingsources;

import com.braintreepayments.api.ClientTokenProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.fundingsources.data.FundingSourcesNavigationActionHolder;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class FundingSourcesHostFragment_MembersInjector implements MembersInjector<FundingSourcesHostFragment> {
  private final Provider<FundingSourcesNavigationActionHolder> fundingSourcesNavigationActionHolderProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Despite its name this is a Provider of a ClientTokenProvider, so get() yields the token
   * provider object itself, not a token.
   */
  private final Provider<ClientTokenProvider> clientTokenProvider;

  public FundingSourcesHostFragment_MembersInjector(
      Provider<FundingSourcesNavigationActionHolder> fundingSourcesNavigationActionHolderProvider,
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<ClientTokenProvider> clientTokenProvider) {
    this.fundingSourcesNavigationActionHolderProvider = fundingSourcesNavigationActionHolderProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
    this.clientTokenProvider = clientTokenProvider;
  }

  public static MembersInjector<FundingSourcesHostFragment> create(
      Provider<FundingSourcesNavigationActionHolder> fundingSourcesNavigationActionHolderProvider,
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<ClientTokenProvider> clientTokenProvider) {
    return new FundingSourcesHostFragment_MembersInjector(fundingSourcesNavigationActionHolderProvider, toolbarControllerProvider, toasterProvider, clientTokenProvider);
  }

  /**
   * Calls the providers in declaration order, one get() per field per call. If a provider throws,
   * the fields set before it keep their values and the later fields stay unset.
   */
  @Override
  public void injectMembers(FundingSourcesHostFragment instance) {
    injectFundingSourcesNavigationActionHolder(instance, fundingSourcesNavigationActionHolderProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectClientTokenProvider(instance, clientTokenProvider.get());
  }

  /**
   * Being static, it can be called without an injector instance to set just this one field
   * directly.
   */
  @InjectedFieldSignature("me.greenlight.fundingsources.FundingSourcesHostFragment.fundingSourcesNavigationActionHolder")
  public static void injectFundingSourcesNavigationActionHolder(
      FundingSourcesHostFragment instance,
      FundingSourcesNavigationActionHolder fundingSourcesNavigationActionHolder) {
    instance.fundingSourcesNavigationActionHolder = fundingSourcesNavigationActionHolder;
  }

  @InjectedFieldSignature("me.greenlight.fundingsources.FundingSourcesHostFragment.toolbarController")
  public static void injectToolbarController(FundingSourcesHostFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.fundingsources.FundingSourcesHostFragment.toaster")
  public static void injectToaster(FundingSourcesHostFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Writes the given value with no null check of its own, so whatever the binding returns lands in
   * the field unchanged.
   */
  @InjectedFieldSignature("me.greenlight.fundingsources.FundingSourcesHostFragment.clientTokenProvider")
  public static void injectClientTokenProvider(FundingSourcesHostFragment instance,
      ClientTokenProvider clientTokenProvider) {
    instance.clientTokenProvider = clientTokenProvider;
  }
}

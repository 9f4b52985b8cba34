/*
 * Fills the toaster, config and identityProvider fields of a DebitCardManagementFragment from
 * three Dagger providers. The constructor or create stores one Provider per dependency.
 * injectMembers then calls get on each provider, in the order toaster, config, identityProvider,
 * and passes the value to a static setter that assigns the field directly. The static setters can
 * also be called on their own to set one field without building the injector.
 */
package me.greenlight.debit.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.debit.DebitModuleConfig;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class DebitCardManagementFragment_MembersInjector implements MembersInjector<DebitCardManagementFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<DebitModuleConfig> configProvider;

  private final Provider<IdentityProvider> identityProvider;

  public DebitCardManagementFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<DebitModuleConfig> configProvider, Provider<IdentityProvider> identityProvider) {
    this.toasterProvider = toasterProvider;
    this.configProvider = configProvider;
    this.identityProvider = identityProvider;
  }

  public static MembersInjector<DebitCardManagementFragment> create(
      Provider<Toaster> toasterProvider, Provider<DebitModuleConfig> configProvider,
      Provider<IdentityProvider> identityProvider) {
    return new DebitCardManagementFragment_MembersInjector(toasterProvider, configProvider, identityProvider);
  }

  @Override
  public void injectMembers(DebitCardManagementFragment instance) {
    // Each get runs when injection happens. The provider's binding scope therefore decides whether
    // the fragment receives a shared instance or a new one.
    injectToaster(instance, toasterProvider.get());
    injectConfig(instance, configProvider.get());
    injectIdentityProvider(instance, identityProvider.get());
  }

  /**
   * The annotation names the fragment field that this setter writes. The direct assignment only
   * compiles while that field stays non-private and visible to this package.
   */
  @InjectedFieldSignature("me.greenlight.debit.ui.DebitCardManagementFragment.toaster")
  public static void injectToaster(DebitCardManagementFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.debit.ui.DebitCardManagementFragment.config")
  public static void injectConfig(DebitCardManagementFragment instance, DebitModuleConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("me.greenlight.debit.ui.DebitCardManagementFragment.identityProvider")
  public static void injectIdentityProvider(DebitCardManagementFragment instance,
      IdentityProvider identityProvider) {
    instance.identityProvider = identityProvider;
  }
}

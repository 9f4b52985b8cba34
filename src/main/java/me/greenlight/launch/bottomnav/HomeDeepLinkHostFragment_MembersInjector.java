/*
 * Fills four injected fields of a HomeDeepLinkHostFragment: identity provider, family manager,
 * toaster and P11Repository. injectMembers pulls one value from each Provider and passes it to a
 * static setter that assigns the fragment's field directly, so those fields cannot be private.
 */
package me.greenlight.launch.bottomnav;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.google.p11.P11Repository;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class HomeDeepLinkHostFragment_MembersInjector implements MembersInjector<HomeDeepLinkHostFragment> {
  private final Provider<IdentityProvider> identityProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<P11Repository> p11RepositoryProvider;

  public HomeDeepLinkHostFragment_MembersInjector(Provider<IdentityProvider> identityProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Toaster> toasterProvider,
      Provider<P11Repository> p11RepositoryProvider) {
    this.identityProvider = identityProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.toasterProvider = toasterProvider;
    this.p11RepositoryProvider = p11RepositoryProvider;
  }

  /**
   * Static equivalent of the constructor, keeping the same four-provider parameter order.
   */
  public static MembersInjector<HomeDeepLinkHostFragment> create(
      Provider<IdentityProvider> identityProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<Toaster> toasterProvider, Provider<P11Repository> p11RepositoryProvider) {
    return new HomeDeepLinkHostFragment_MembersInjector(identityProvider, familyManagerProvider, toasterProvider, p11RepositoryProvider);
  }

  @Override
  public void injectMembers(HomeDeepLinkHostFragment instance) {
    // Order follows field declaration, and every call resolves each Provider again, so two
    // injected fragments may each receive their own instances when a binding creates new ones.
    injectIdentityProvider(instance, identityProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectP11Repository(instance, p11RepositoryProvider.get());
  }

  /**
   * The annotation string records which fragment field this setter targets and must follow any
   * rename of that field.
   */
  @InjectedFieldSignature("me.greenlight.launch.bottomnav.HomeDeepLinkHostFragment.identityProvider")
  public static void injectIdentityProvider(HomeDeepLinkHostFragment instance,
      IdentityProvider identityProvider) {
    instance.identityProvider = identityProvider;
  }

  @InjectedFieldSignature("me.greenlight.launch.bottomnav.HomeDeepLinkHostFragment.familyManager")
  public static void injectFamilyManager(HomeDeepLinkHostFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.launch.bottomnav.HomeDeepLinkHostFragment.toaster")
  public static void injectToaster(HomeDeepLinkHostFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Each setter is public and static, so a caller already holding the value can set one field
   * without the others.
   */
  @InjectedFieldSignature("me.greenlight.launch.bottomnav.HomeDeepLinkHostFragment.p11Repository")
  public static void injectP11Repository(HomeDeepLinkHostFragment instance,
      P11Repository p11Repository) {
    instance.p11Repository = p11Repository;
  }
}

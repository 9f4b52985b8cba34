/*
 * Fills six fields of a ParentCardManagementHubFragment from stored providers: toolbar, family
 * manager, device authentication, toaster, feature toggles and refresh interface. The constructor
 * and the static create only keep the six providers. injectMembers asks each provider for a value
 * and passes it to the matching static inject method, which assigns the fragment's field directly.
 * Because these are plain assignments made from this package, the fragment's fields cannot be
 * private. The static inject methods also let a caller set one field without any provider.
 */
package me.greenlight.debit.v1.management.architecturerefactor.parent;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.debit.v1.common.DebitToolbar;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.biometric.DeviceAuthentication;
import me.greenlight.platform.refresh.family.FamilyManager;

/**
 * Unlike the child hub's injector, this one sets a FamilyManager and no push provisioning manager.
 */
public final class ParentCardManagementHubFragment_MembersInjector implements MembersInjector<ParentCardManagementHubFragment> {
  private final Provider<DebitToolbar> toolbarProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public ParentCardManagementHubFragment_MembersInjector(Provider<DebitToolbar> toolbarProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider, Provider<Toaster> toasterProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    // Only stores the providers, and nothing is fetched until injectMembers runs.
    this.toolbarProvider = toolbarProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
    this.toasterProvider = toasterProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<ParentCardManagementHubFragment> create(
      Provider<DebitToolbar> toolbarProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider, Provider<Toaster> toasterProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new ParentCardManagementHubFragment_MembersInjector(toolbarProvider, familyManagerProvider, deviceAuthenticationProvider, toasterProvider, featureToggleProvider, refreshInterfaceProvider);
  }

  /**
   * Sets the fields in a fixed order and calls each provider exactly once per call; whether a
   * value is shared or fresh depends on the provider's binding. If a provider throws, the fields
   * after it stay unset, leaving the fragment only partly filled.
   */
  @Override
  public void injectMembers(ParentCardManagementHubFragment instance) {
    injectToolbar(instance, toolbarProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.architecturerefactor.parent.ParentCardManagementHubFragment.toolbar")
  public static void injectToolbar(ParentCardManagementHubFragment instance, DebitToolbar toolbar) {
    instance.toolbar = toolbar;
  }

  /**
   * The annotation string is the fully qualified name of the field this method writes, so it has
   * to change whenever that field is renamed.
   */
  @InjectedFieldSignature("me.greenlight.debit.v1.management.architecturerefactor.parent.ParentCardManagementHubFragment.familyManager")
  public static void injectFamilyManager(ParentCardManagementHubFragment instance,
      FamilyManager familyManager) {
    // Overwrites any earlier value, and a null argument is stored as given because nothing here
    // checks it.
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.architecturerefactor.parent.ParentCardManagementHubFragment.deviceAuthentication")
  public static void injectDeviceAuthentication(ParentCardManagementHubFragment instance,
      DeviceAuthentication deviceAuthentication) {
    instance.deviceAuthentication = deviceAuthentication;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.architecturerefactor.parent.ParentCardManagementHubFragment.toaster")
  public static void injectToaster(ParentCardManagementHubFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.architecturerefactor.parent.ParentCardManagementHubFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(ParentCardManagementHubFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.architecturerefactor.parent.ParentCardManagementHubFragment.refreshInterface")
  public static void injectRefreshInterface(ParentCardManagementHubFragment instance,
      RefreshActivityInterface refreshInterface) {
    // Like the other inject methods this is a direct assignment, so calling it again replaces the
    // refresh interface.
    instance.refreshInterface = refreshInterface;
  }
}

/*
 * Fills six fields of a ChildCardManagementHubFragment from stored providers: push provisioning
 * manager, device authentication, toaster, feature toggles, toolbar and refresh interface. The
 * constructor and the static create only keep the six providers. injectMembers then asks each
 * provider for a value and passes it to the matching static inject method, which assigns the
 * fragment's field directly. Because these are plain assignments made from this package, the
 * fragment's fields cannot be private. The static inject methods also let a caller set one field
 * without going through any provider.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.debit.v1.common.DebitToolbar;
import me.greenlight.debit.v1.management.managecardhub.utils.PushProvisionManager;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.biometric.DeviceAuthentication;

/**
 * Holds one provider per injected field, and values are fetched only when injectMembers runs, not
 * when the injector is built.
 */
public final class ChildCardManagementHubFragment_MembersInjector implements MembersInjector<ChildCardManagementHubFragment> {
  private final Provider<PushProvisionManager> pushProvisionManagerProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<DebitToolbar> toolbarProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public ChildCardManagementHubFragment_MembersInjector(
      Provider<PushProvisionManager> pushProvisionManagerProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider, Provider<Toaster> toasterProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<DebitToolbar> toolbarProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.pushProvisionManagerProvider = pushProvisionManagerProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
    this.toasterProvider = toasterProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.toolbarProvider = toolbarProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<ChildCardManagementHubFragment> create(
      Provider<PushProvisionManager> pushProvisionManagerProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider, Provider<Toaster> toasterProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<DebitToolbar> toolbarProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new ChildCardManagementHubFragment_MembersInjector(pushProvisionManagerProvider, deviceAuthenticationProvider, toasterProvider, featureToggleProvider, toolbarProvider, refreshInterfaceProvider);
  }

  /**
   * Sets the fields in a fixed order and calls each provider exactly once per call; whether a
   * provider returns a shared or a fresh object depends on its binding, not on this code. If a
   * provider throws, the fields after it stay unset, so a fragment whose injection failed is only
   * partly filled.
   */
  @Override
  public void injectMembers(ChildCardManagementHubFragment instance) {
    injectPushProvisionManager(instance, pushProvisionManagerProvider.get());
    injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectToolbar(instance, toolbarProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  /**
   * The annotation string is the fully qualified name of the field this method writes, so it has
   * to change whenever that field is renamed.
   */
  @InjectedFieldSignature("me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubFragment.pushProvisionManager")
  public static void injectPushProvisionManager(ChildCardManagementHubFragment instance,
      PushProvisionManager pushProvisionManager) {
    // Overwrites any earlier value, and a null argument is stored as given because nothing here
    // checks it.
    instance.pushProvisionManager = pushProvisionManager;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubFragment.deviceAuthentication")
  public static void injectDeviceAuthentication(ChildCardManagementHubFragment instance,
      DeviceAuthentication deviceAuthentication) {
    instance.deviceAuthentication = deviceAuthentication;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubFragment.toaster")
  public static void injectToaster(ChildCardManagementHubFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(ChildCardManagementHubFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubFragment.toolbar")
  public static void injectToolbar(ChildCardManagementHubFragment instance, DebitToolbar toolbar) {
    // Like the other inject methods this is a direct assignment, so calling it again replaces the
    // toolbar.
    instance.toolbar = toolbar;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubFragment.refreshInterface")
  public static void injectRefreshInterface(ChildCardManagementHubFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}

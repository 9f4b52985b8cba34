/*
 * Fills the four dependency fields of a PermissionsFunnelFragment from Dagger providers. The
 * constructor, or create, stores one Provider per dependency. injectMembers later calls get on
 * each provider and passes the value to the matching static inject method, which assigns the
 * fragment's field directly. Because those setters write the fields from outside the fragment
 * class, the fields must be visible within the package and cannot be private.
 */
package me.greenlight.safety.permission.funnel;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.safety.SafetyNavigator;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;

public final class PermissionsFunnelFragment_MembersInjector implements MembersInjector<PermissionsFunnelFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call does a fresh lookup. Whether
   * that lookup returns a new object or a shared one depends on how the binding is scoped.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<SafetyNavigator> safetyNavigatorProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  public PermissionsFunnelFragment_MembersInjector(
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<SafetyNavigator> safetyNavigatorProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider) {
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.safetyNavigatorProvider = safetyNavigatorProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
  }

  /**
   * Same as the constructor. No provider is checked for null here, so a null provider only fails
   * when injectMembers calls get on it.
   */
  public static MembersInjector<PermissionsFunnelFragment> create(
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<SafetyNavigator> safetyNavigatorProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider) {
    return new PermissionsFunnelFragment_MembersInjector(rxPermissionsProvider, safetyNavigatorProvider, featureToggleProvider, safetyFeatureToggleProvider);
  }

  /**
   * Fields are set in a fixed order: rxPermissions, safetyNavigator, featureToggleProvider, then
   * safetyFeatureToggle. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(PermissionsFunnelFragment instance) {
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectSafetyNavigator(instance, safetyNavigatorProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectSafetyFeatureToggle(instance, safetyFeatureToggleProvider.get());
  }

  /**
   * The annotation records the exact field this setter writes, which ties the static method to
   * that field.
   */
  @InjectedFieldSignature("me.greenlight.safety.permission.funnel.PermissionsFunnelFragment.rxPermissions")
  public static void injectRxPermissions(PermissionsFunnelFragment instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  @InjectedFieldSignature("me.greenlight.safety.permission.funnel.PermissionsFunnelFragment.safetyNavigator")
  public static void injectSafetyNavigator(PermissionsFunnelFragment instance,
      SafetyNavigator safetyNavigator) {
    instance.safetyNavigator = safetyNavigator;
  }

  @InjectedFieldSignature("me.greenlight.safety.permission.funnel.PermissionsFunnelFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(PermissionsFunnelFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.safety.permission.funnel.PermissionsFunnelFragment.safetyFeatureToggle")
  public static void injectSafetyFeatureToggle(PermissionsFunnelFragment instance,
      SafetyFeatureToggle safetyFeatureToggle) {
    instance.safetyFeatureToggle = safetyFeatureToggle;
  }
}

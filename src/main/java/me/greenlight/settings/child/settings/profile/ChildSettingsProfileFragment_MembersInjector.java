/*
 * Fills the injectable fields of a ChildSettingsProfileFragment from five Providers that are fixed
 * at construction. Each injectMembers call draws one value from every Provider. It sets the
 * refresh interface through RefreshFragment_MembersInjector, then sets the four fields the
 * fragment declares through the static inject methods. Each static method is a plain assignment,
 * so a second injection overwrites earlier values. Unlike the child settings injector, this one
 * sets no settings or RxPermissions fields.
 */
package me.greenlight.settings.child.settings.profile;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class ChildSettingsProfileFragment_MembersInjector implements MembersInjector<ChildSettingsProfileFragment> {
  /**
   * Providers are held unresolved, and each one is read once per injectMembers call. The binding's
   * scope decides whether repeated reads share an object.
   */
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public ChildSettingsProfileFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  /**
   * Equivalent to the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<ChildSettingsProfileFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new ChildSettingsProfileFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, featureToggleProvider, familyManagerProvider);
  }

  @Override
  public void injectMembers(ChildSettingsProfileFragment instance) {
    // The superclass member is set first, through RefreshFragment's injector, before the
    // fragment's own four fields.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("me.greenlight.settings.child.settings.profile.ChildSettingsProfileFragment.schedulers")
  public static void injectSchedulers(ChildSettingsProfileFragment instance,
      SchedulersProvider schedulers) {
    // This is a direct field write that needs package visibility. A null argument is stored
    // without any check.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.settings.child.settings.profile.ChildSettingsProfileFragment.analytics")
  public static void injectAnalytics(ChildSettingsProfileFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.settings.child.settings.profile.ChildSettingsProfileFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(ChildSettingsProfileFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.settings.child.settings.profile.ChildSettingsProfileFragment.familyManager")
  public static void injectFamilyManager(ChildSettingsProfileFragment instance,
      FamilyManager familyManager) {
    // Last field set by injectMembers. A Provider that throws earlier leaves this field unset.
    instance.familyManager = familyManager;
  }
}

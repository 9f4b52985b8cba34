/*
 * Supplies a FileAClaimFragment's six injected fields when injectMembers is called on an existing
 * fragment. Providers are stored at construction and resolved only inside injectMembers, one get()
 * per field per injection. The first three fields are inherited, so they are written by
 * RefreshFragment_MembersInjector and BasePlanDetailsFragment_MembersInjector, the same setters
 * the base fragment's injector uses. The last three are the fragment's own: the feature toggle
 * provider, the safety feature toggle and the family manager. Adding an injected field to a
 * superclass therefore means adding a provider here as well as in that superclass's injector.
 */
package me.greenlight.plan.insurance;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.plan.details.base.BasePlanDetailsFragment_MembersInjector;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileAClaimFragment_MembersInjector implements MembersInjector<FileAClaimFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public FileAClaimFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  // Only wraps the six providers and resolves none of them, so building the injector has no side
  // effects on the dependency graph.
  public static MembersInjector<FileAClaimFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new FileAClaimFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, featureToggleProvider, safetyFeatureToggleProvider, familyManagerProvider);
  }

  @Override
  public void injectMembers(FileAClaimFragment instance) {
    // Inherited fields are filled first, starting with the field from the topmost class, then the
    // intermediate class, then this class's own fields.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    // This setter is declared for BasePlanDetailsFragment, and it accepts this instance only
    // because FileAClaimFragment is a subtype of it. The schedulers and analytics fields written
    // here are therefore the inherited ones, not fields of this class.
    BasePlanDetailsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePlanDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // From here on, each call writes a field declared on FileAClaimFragment itself.
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectSafetyFeatureToggle(instance, safetyFeatureToggleProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  // Public and static so that a subclass's injector can set this single field without needing this
  // injector or its other providers.
  @InjectedFieldSignature("me.greenlight.plan.insurance.FileAClaimFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(FileAClaimFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    // A direct assignment, so the field must be visible within this package.
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.plan.insurance.FileAClaimFragment.safetyFeatureToggle")
  public static void injectSafetyFeatureToggle(FileAClaimFragment instance,
      SafetyFeatureToggle safetyFeatureToggle) {
    // This overwrites any earlier value with no check; a second injection replaces the toggle.
    instance.safetyFeatureToggle = safetyFeatureToggle;
  }

  @InjectedFieldSignature("me.greenlight.plan.insurance.FileAClaimFragment.familyManager")
  public static void injectFamilyManager(FileAClaimFragment instance,
      FamilyManager familyManager) {
    // The family manager is assigned last, but nothing in this class makes any of the six
    // assignments depend on another.
    instance.familyManager = familyManager;
  }
}

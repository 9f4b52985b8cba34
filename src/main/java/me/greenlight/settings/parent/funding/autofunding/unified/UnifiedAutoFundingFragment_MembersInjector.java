/*
 * Fills four fields of an existing UnifiedAutoFundingFragment from providers. The providers are
 * stored at construction and read only inside injectMembers, which resolves each one in turn and
 * passes it to a static setter for one field. The fragment must already exist, and its four fields
 * must be reachable from this package, because the setters assign them directly.
 */
package me.greenlight.settings.parent.funding.autofunding.unified;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class UnifiedAutoFundingFragment_MembersInjector implements MembersInjector<UnifiedAutoFundingFragment> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public UnifiedAutoFundingFragment_MembersInjector(
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Toaster> toasterProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on the interface.
   */
  public static MembersInjector<UnifiedAutoFundingFragment> create(
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Toaster> toasterProvider) {
    return new UnifiedAutoFundingFragment_MembersInjector(featureToggleProvider, refreshInterfaceProvider, familyManagerProvider, toasterProvider);
  }

  /**
   * Resolves and assigns in a fixed order: feature toggle provider, refresh interface, family
   * manager, then toaster. If one provider throws, the fields after it stay unset while the
   * earlier ones are already assigned.
   */
  @Override
  public void injectMembers(UnifiedAutoFundingFragment instance) {
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * Each static setter assigns one field from a value that is already resolved and can be called
   * on its own; the annotation records the fully qualified name of the target field.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.funding.autofunding.unified.UnifiedAutoFundingFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(UnifiedAutoFundingFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.funding.autofunding.unified.UnifiedAutoFundingFragment.refreshInterface")
  public static void injectRefreshInterface(UnifiedAutoFundingFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.funding.autofunding.unified.UnifiedAutoFundingFragment.familyManager")
  public static void injectFamilyManager(UnifiedAutoFundingFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.funding.autofunding.unified.UnifiedAutoFundingFragment.toaster")
  public static void injectToaster(UnifiedAutoFundingFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}

/*
 * Fills the dependency fields of an OnboardingTaxDocumentsFragment from four providers captured at
 * construction. Each injectMembers call asks every provider for one value. It writes the values
 * straight into the fragment's schedulers, featureToggleProvider and familyManager fields, and
 * into the toaster field handled by OnboardingBaseFragment_MembersInjector. The per-field static
 * setters let a caller set one field alone. The InjectedFieldSignature string on each setter names
 * the exact field it writes.
 */
package me.greenlight.onboarding.deactivated.tax_documents;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.onboarding.OnboardingBaseFragment_MembersInjector;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class OnboardingTaxDocumentsFragment_MembersInjector implements MembersInjector<OnboardingTaxDocumentsFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Despite its name, this field is a Provider of FeatureToggleProvider. Its get() yields the
   * FeatureToggleProvider object that ends up stored on the fragment.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public OnboardingTaxDocumentsFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.toasterProvider = toasterProvider;
    this.schedulersProvider = schedulersProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  /**
   * Only stores the providers. Nothing is resolved until injectMembers is called.
   */
  public static MembersInjector<OnboardingTaxDocumentsFragment> create(
      Provider<Toaster> toasterProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new OnboardingTaxDocumentsFragment_MembersInjector(toasterProvider, schedulersProvider, featureToggleProvider, familyManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingTaxDocumentsFragment instance) {
    // Uses the same order as the family-list injector: the base-class toaster first, then this
    // fragment's own fields. Every value comes from its provider at this moment, so a later
    // injectMembers call may write different objects.
    OnboardingBaseFragment_MembersInjector.injectToaster(instance, toasterProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.onboarding.deactivated.tax_documents.OnboardingTaxDocumentsFragment.schedulers")
  public static void injectSchedulers(OnboardingTaxDocumentsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.deactivated.tax_documents.OnboardingTaxDocumentsFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(OnboardingTaxDocumentsFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.deactivated.tax_documents.OnboardingTaxDocumentsFragment.familyManager")
  public static void injectFamilyManager(OnboardingTaxDocumentsFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }
}

/*
 * Fills the ETF list fragment's five dependency fields from providers given at construction. After
 * building it with the constructor or create(), a caller runs injectMembers once per fragment.
 * That method reads one value from each provider and passes it to a static setter, in the order
 * analytics, feature toggle provider, refresh interface, fragment interface, feature toggle
 * registrar. The setters assign the fragment's fields directly, so those fields must be visible
 * within this package, and each setter can also be used alone.
 */
package me.greenlight.invest.standard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.FragmentInterface;
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface;
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class ParentStandardEtfListFragment_MembersInjector implements MembersInjector<ParentStandardEtfListFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again; whether the
   * result is shared or new depends on the binding behind each one.
   */
  private final Provider<Analytics> analyticsProvider;

  /**
   * This is a Provider that yields a FeatureToggleProvider, not the toggle provider itself; the
   * field it fills has the same name.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<FragmentInterface> fragmentInterfaceProvider;

  private final Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider;

  public ParentStandardEtfListFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<FragmentInterface> fragmentInterfaceProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.fragmentInterfaceProvider = fragmentInterfaceProvider;
    this.investFeatureToggleRegistrarInterfaceProvider = investFeatureToggleRegistrarInterfaceProvider;
  }

  /**
   * Equivalent to the constructor, but typed as MembersInjector so callers see only the interface.
   */
  public static MembersInjector<ParentStandardEtfListFragment> create(
      Provider<Analytics> analyticsProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<FragmentInterface> fragmentInterfaceProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider) {
    return new ParentStandardEtfListFragment_MembersInjector(analyticsProvider, featureToggleProvider, refreshInterfaceProvider, fragmentInterfaceProvider, investFeatureToggleRegistrarInterfaceProvider);
  }

  @Override
  public void injectMembers(ParentStandardEtfListFragment instance) {
    // Each provider is read just before its field is set, so if one throws, fields earlier in the
    // order are already set and later ones stay unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectFragmentInterface(instance, fragmentInterfaceProvider.get());
    injectInvestFeatureToggleRegistrarInterface(instance, investFeatureToggleRegistrarInterfaceProvider.get());
  }

  /**
   * The annotation string names the fragment field this setter writes; the assignment has no null
   * check.
   */
  @InjectedFieldSignature("me.greenlight.invest.standard.ParentStandardEtfListFragment.analytics")
  public static void injectAnalytics(ParentStandardEtfListFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.invest.standard.ParentStandardEtfListFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(ParentStandardEtfListFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.invest.standard.ParentStandardEtfListFragment.refreshInterface")
  public static void injectRefreshInterface(ParentStandardEtfListFragment instance,
      RefreshActivityInterfaceDependency refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }

  @InjectedFieldSignature("me.greenlight.invest.standard.ParentStandardEtfListFragment.fragmentInterface")
  public static void injectFragmentInterface(ParentStandardEtfListFragment instance,
      FragmentInterface fragmentInterface) {
    instance.fragmentInterface = fragmentInterface;
  }

  /**
   * Follows the same pattern as the other setters: the value is stored exactly as given.
   */
  @InjectedFieldSignature("me.greenlight.invest.standard.ParentStandardEtfListFragment.investFeatureToggleRegistrarInterface")
  public static void injectInvestFeatureToggleRegistrarInterface(
      ParentStandardEtfListFragment instance,
      InvestFeatureToggleRegistrarInterface investFeatureToggleRegistrarInterface) {
    instance.investFeatureToggleRegistrarInterface = investFeatureToggleRegistrarInterface;
  }
}

/*
 * Builds CashToInvestUseCaseImpl from nine Providers. create only wraps them. get asks each
 * Provider for one value and passes all nine to the constructor through newInstance. Nothing is
 * cached, so each get returns a fresh use case built from freshly requested dependencies.
 */
package me.greenlight.invest.cashtoinvest;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.InvestFeatureToggle;
import me.greenlight.invest.dependencies.MoveMoneyHelperInterface;
import me.greenlight.invest.dependencies.VendorStatusManagerInterface;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

public final class CashToInvestUseCaseImpl_Factory implements Factory<CashToInvestUseCaseImpl> {
  /**
   * Holds a Provider of SchedulersProvider; get calls it to obtain the SchedulersProvider object
   * itself.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  /**
   * Despite its name, this holds a Provider<ResourceProvider>, not a ResourceProvider; get calls
   * it once per build.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<InvestFeatureToggle> investFeatureToggleProvider;

  /**
   * Supplies the value that newInstance receives under the parameter name statusManagerInterface.
   */
  private final Provider<VendorStatusManagerInterface> vendorStatusManagerInterfaceProvider;

  /**
   * Supplies the MoveMoneyHelperInterface that is passed last to the constructor.
   */
  private final Provider<MoveMoneyHelperInterface> helperProvider;

  public CashToInvestUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Settings> settingsProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<VendorStatusManagerInterface> vendorStatusManagerInterfaceProvider,
      Provider<MoveMoneyHelperInterface> helperProvider) {
    this.schedulersProvider = schedulersProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.investFeatureToggleProvider = investFeatureToggleProvider;
    this.vendorStatusManagerInterfaceProvider = vendorStatusManagerInterfaceProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public CashToInvestUseCaseImpl get() {
    // Java evaluates arguments left to right, so the schedulers Provider is queried first and the
    // helper Provider last; a Provider that throws stops the build before any later one is
    // queried.
    return newInstance(schedulersProvider.get(), settingsProvider.get(), analyticsProvider.get(), familyManagerProvider.get(), investRepositoryProvider.get(), resourceProvider.get(), investFeatureToggleProvider.get(), vendorStatusManagerInterfaceProvider.get(), helperProvider.get());
  }

  /**
   * Arguments go to the constructor unchanged and in the same order; all nine types differ, so a
   * swapped argument fails to compile.
   */
  public static CashToInvestUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<VendorStatusManagerInterface> vendorStatusManagerInterfaceProvider,
      Provider<MoveMoneyHelperInterface> helperProvider) {
    return new CashToInvestUseCaseImpl_Factory(schedulersProvider, settingsProvider, analyticsProvider, familyManagerProvider, investRepositoryProvider, resourceProvider, investFeatureToggleProvider, vendorStatusManagerInterfaceProvider, helperProvider);
  }

  /**
   * Builds the use case from values the caller already holds; the order must match the
   * CashToInvestUseCaseImpl constructor.
   */
  public static CashToInvestUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      Settings settings, Analytics analytics, FamilyManagerInterface familyManagerInterface,
      InvestRepositoryInterface investRepositoryInterface, ResourceProvider resourceProvider,
      InvestFeatureToggle investFeatureToggle, VendorStatusManagerInterface statusManagerInterface,
      MoveMoneyHelperInterface helper) {
    return new CashToInvestUseCaseImpl(schedulersProvider, settings, analytics, familyManagerInterface, investRepositoryInterface, resourceProvider, investFeatureToggle, statusManagerInterface, helper);
  }
}

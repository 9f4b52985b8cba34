/*
 * Injects nine dependencies into MoveMoneyInvestBuySellFragment, spread over fields owned at three
 * levels. injectMembers pulls one value from each provider and routes it to the setter for that
 * field. RefreshFragment's injector takes the refresh interface, MoveMoneyBaseFragment's injector
 * takes five shared fields, and the static setters here take the three fields this fragment
 * declares. The constructor and create only store providers, so nothing is resolved until
 * injectMembers runs.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.domain.invest.InvestFeatureToggle;
import me.greenlight.movemoney.v1.ui.base.MoveMoneyBaseFragment_MembersInjector;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class MoveMoneyInvestBuySellFragment_MembersInjector implements MembersInjector<MoveMoneyInvestBuySellFragment> {
  /**
   * Providers are held unresolved. Injection order is set by the sequence of calls in
   * injectMembers, not by the order these fields are declared.
   */
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<InvestFeatureToggle> investFeatureTogglesProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * Takes nine providers in a fixed order that create and any generated caller must match. Each is
   * stored without calling get().
   */
  public MoveMoneyInvestBuySellFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Toaster> toasterProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<InvestFeatureToggle> investFeatureTogglesProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.toasterProvider = toasterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.resourceProvider = resourceProvider;
    this.investFeatureTogglesProvider = investFeatureTogglesProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<MoveMoneyInvestBuySellFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Toaster> toasterProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<InvestFeatureToggle> investFeatureTogglesProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new MoveMoneyInvestBuySellFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, familyManagerProvider, toasterProvider, rxPermissionsProvider, resourceProvider, investFeatureTogglesProvider, featureToggleProvider);
  }

  /**
   * Order: refresh interface first, then the five MoveMoneyBaseFragment fields (schedulers,
   * analytics, family manager, toaster, RxPermissions), and last this class's own three. Each
   * provider is resolved exactly once per call.
   */
  @Override
  public void injectMembers(MoveMoneyInvestBuySellFragment instance) {
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    // These five calls go to another generated injector's static setters. They compile only
    // because those setters accept this fragment type.
    MoveMoneyBaseFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    MoveMoneyBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    MoveMoneyBaseFragment_MembersInjector.injectFamilyManager(instance, familyManagerProvider.get());
    MoveMoneyBaseFragment_MembersInjector.injectToaster(instance, toasterProvider.get());
    MoveMoneyBaseFragment_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    // Only these last three setters are defined in this class. They write fields that
    // MoveMoneyInvestBuySellFragment itself declares.
    injectResourceProvider(instance, resourceProvider.get());
    injectInvestFeatureToggles(instance, investFeatureTogglesProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
  }

  /**
   * The annotation names the field written. The direct assignment requires resourceProvider to be
   * non-private and visible from this package.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.move_money_invest_buy_sell.MoveMoneyInvestBuySellFragment.resourceProvider")
  public static void injectResourceProvider(MoveMoneyInvestBuySellFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * The field is named investFeatureToggles while its type is InvestFeatureToggle. The annotation
   * string must keep the field's exact plural name.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.move_money_invest_buy_sell.MoveMoneyInvestBuySellFragment.investFeatureToggles")
  public static void injectInvestFeatureToggles(MoveMoneyInvestBuySellFragment instance,
      InvestFeatureToggle investFeatureToggles) {
    instance.investFeatureToggles = investFeatureToggles;
  }

  /**
   * The field named featureToggleProvider holds a resolved FeatureToggleProvider, not a javax
   * Provider, despite the name.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.move_money_invest_buy_sell.MoveMoneyInvestBuySellFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(MoveMoneyInvestBuySellFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }
}

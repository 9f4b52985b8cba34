/*
 * Injects the parent variant of the company-stock-search fragment with the same six dependencies
 * the base fragment receives. It keeps its own set of providers but writes every value through the
 * base injector's static setters, so the field assignments stay in the base injector. No fields
 * beyond those six are injected here.
 */
package me.greenlight.app.refresh.invest.company_stock_search.parent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchBaseFragment_MembersInjector;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class ParentCompanyStockSearchFragment_MembersInjector implements MembersInjector<ParentCompanyStockSearchFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> childProvider;

  private final Provider<ActiveParent> parentProvider;

  /**
   * Takes providers in the same order as the base injector's constructor: schedulers, view model
   * factory, analytics, feature toggle, child, parent.
   */
  public ParentCompanyStockSearchFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> childProvider, Provider<ActiveParent> parentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.childProvider = childProvider;
    this.parentProvider = parentProvider;
  }

  /**
   * Static factory matching the constructor, returning the MembersInjector interface.
   */
  public static MembersInjector<ParentCompanyStockSearchFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> childProvider, Provider<ActiveParent> parentProvider) {
    return new ParentCompanyStockSearchFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, childProvider, parentProvider);
  }

  /**
   * Resolves each provider once per call and hands the value to the base setter for that field; a
   * provider that throws stops injection there, leaving the earlier fields set.
   */
  @Override
  public void injectMembers(ParentCompanyStockSearchFragment instance) {
    CompanyStockSearchBaseFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    CompanyStockSearchBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CompanyStockSearchBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    CompanyStockSearchBaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    // The parent fragment still receives the active child as well as the active parent, since both
    // are fields written by the base setters.
    CompanyStockSearchBaseFragment_MembersInjector.injectChild(instance, childProvider.get());
    CompanyStockSearchBaseFragment_MembersInjector.injectParent(instance, parentProvider.get());
  }
}

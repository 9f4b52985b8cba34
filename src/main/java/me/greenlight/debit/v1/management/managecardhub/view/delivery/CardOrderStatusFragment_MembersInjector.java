/*
 * Fills six dependency fields of a CardOrderStatusFragment from six Dagger Providers that are
 * fixed when this injector is constructed. injectMembers asks each Provider for a value with get()
 * and passes it to a one-line static setter that assigns a single field. The refresh interface is
 * set through RefreshFragment_MembersInjector's setter, not one of this class's own setters. The
 * static setters take ready values and no Providers, so one field can be set on its own without
 * building the injector.
 */
package me.greenlight.debit.v1.management.managecardhub.view.delivery;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.debit.v1.common.DebitToolbar;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig;
import me.greenlight.platform.refresh.family.FamilyManager;

/**
 * Holds only Providers, not values, so every injectMembers call resolves its dependencies again at
 * that moment.
 */
public final class CardOrderStatusFragment_MembersInjector implements MembersInjector<CardOrderStatusFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<DebitToolbar> toolbarProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<BottomNavConfig> bottomNavConfigProvider;

  /**
   * No argument is checked for null here. A null Provider shows up only later, as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public CardOrderStatusFragment_MembersInjector(Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<DebitToolbar> toolbarProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<BottomNavConfig> bottomNavConfigProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.toolbarProvider = toolbarProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.bottomNavConfigProvider = bottomNavConfigProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<CardOrderStatusFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<DebitToolbar> toolbarProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<BottomNavConfig> bottomNavConfigProvider) {
    return new CardOrderStatusFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, familyManagerProvider, toolbarProvider, featureToggleProvider, bottomNavConfigProvider);
  }

  /**
   * Each call writes all six fields, overwriting any values already set on the instance. Whether
   * the objects are fresh or shared depends on how each Provider is scoped.
   */
  @Override
  public void injectMembers(CardOrderStatusFragment instance) {
    // The refresh interface goes through RefreshFragment_MembersInjector, so its field is written
    // by that class's setter and not by any setter in this file.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectToolbar(instance, toolbarProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectBottomNavConfig(instance, bottomNavConfigProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. The assignment reaches the field
   * directly from another class in the same package, so making the field private or renaming it
   * stops this line from compiling.
   */
  @InjectedFieldSignature("me.greenlight.debit.v1.management.managecardhub.view.delivery.CardOrderStatusFragment.schedulers")
  public static void injectSchedulers(CardOrderStatusFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Plain field assignment with no null check. Whatever the familyManager Provider returned is
   * stored as-is.
   */
  @InjectedFieldSignature("me.greenlight.debit.v1.management.managecardhub.view.delivery.CardOrderStatusFragment.familyManager")
  public static void injectFamilyManager(CardOrderStatusFragment instance, FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  /**
   * Same direct-assignment pattern as the other setters. The toolbar field must stay visible to
   * this package.
   */
  @InjectedFieldSignature("me.greenlight.debit.v1.management.managecardhub.view.delivery.CardOrderStatusFragment.toolbar")
  public static void injectToolbar(CardOrderStatusFragment instance, DebitToolbar toolbar) {
    instance.toolbar = toolbar;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.managecardhub.view.delivery.CardOrderStatusFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(CardOrderStatusFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Last field written by injectMembers. Its setter, like the others, can also be called alone
   * with a ready BottomNavConfig.
   */
  @InjectedFieldSignature("me.greenlight.debit.v1.management.managecardhub.view.delivery.CardOrderStatusFragment.bottomNavConfig")
  public static void injectBottomNavConfig(CardOrderStatusFragment instance,
      BottomNavConfig bottomNavConfig) {
    instance.bottomNavConfig = bottomNavConfig;
  }
}

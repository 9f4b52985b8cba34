/*
 * Fills the injectable fields of an AllowanceDashboardFragment. The constructor or create stores
 * six providers, and injectMembers asks each one for a value and hands it to a static setter that
 * writes one field of the fragment. The refresh interface goes through
 * RefreshFragment_MembersInjector, because that field belongs to the fragment's base type. The
 * five fields that AllowanceDashboardFragment declares itself are set after it. The static setters
 * can also be called one at a time when a caller already holds the value.
 */
package me.greenlight.allowance;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.appreview.AppReviewProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class AllowanceDashboardFragment_MembersInjector implements MembersInjector<AllowanceDashboardFragment> {
  /**
   * Feeds the base-type field, which is set through RefreshFragment_MembersInjector rather than
   * through a setter in this class.
   */
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<AppReviewProvider> appReviewProvider;

  /**
   * Each parameter is a Provider of a different type, so passing the providers in the wrong order
   * fails to compile instead of wiring the wrong object.
   */
  public AllowanceDashboardFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<AppReviewProvider> appReviewProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.appReviewProvider = appReviewProvider;
  }

  public static MembersInjector<AllowanceDashboardFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<AppReviewProvider> appReviewProvider) {
    return new AllowanceDashboardFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, toasterProvider, toolbarControllerProvider, familyManagerProvider, appReviewProvider);
  }

  /**
   * Each provider is asked for a value on every call. Injecting the same fragment twice can
   * therefore replace its fields with new objects when a provider does not reuse one.
   */
  @Override
  public void injectMembers(AllowanceDashboardFragment instance) {
    // The inherited field is assigned first. The fragment's own fields follow in a fixed order:
    // schedulers, toaster, toolbar controller, family manager, app review provider.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectAppReviewProvider(instance, appReviewProvider.get());
  }

  /**
   * The annotation names the exact field that this setter writes. The field must stay non-private
   * and in this package, or the direct assignment below will not compile.
   */
  @InjectedFieldSignature("me.greenlight.allowance.AllowanceDashboardFragment.schedulers")
  public static void injectSchedulers(AllowanceDashboardFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.allowance.AllowanceDashboardFragment.toaster")
  public static void injectToaster(AllowanceDashboardFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.allowance.AllowanceDashboardFragment.toolbarController")
  public static void injectToolbarController(AllowanceDashboardFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.allowance.AllowanceDashboardFragment.familyManager")
  public static void injectFamilyManager(AllowanceDashboardFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  /**
   * Of the allowance fragments injected in this package, only the dashboard also receives an
   * AppReviewProvider.
   */
  @InjectedFieldSignature("me.greenlight.allowance.AllowanceDashboardFragment.appReviewProvider")
  public static void injectAppReviewProvider(AllowanceDashboardFragment instance,
      AppReviewProvider appReviewProvider) {
    instance.appReviewProvider = appReviewProvider;
  }
}

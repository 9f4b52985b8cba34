/*
 * Fills four dependency fields of a SafetyDashboardFragment from Dagger providers. The constructor
 * or create stores the providers. injectMembers resolves each one and passes the value to a static
 * setter that assigns the fragment's field directly. Each setter can also be used alone to set one
 * field. Because the fields are written from this class, they cannot be private in
 * SafetyDashboardFragment.
 */
package me.greenlight.safety.dashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.safety.SafetyNavigator;
import me.greenlight.safety.core.analytics.SafetyContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SafetyDashboardFragment_MembersInjector implements MembersInjector<SafetyDashboardFragment> {
  // Values are fetched from these providers only when injectMembers runs, not when the injector is
  // built.
  private final Provider<SafetyNavigator> safetyNavigatorProvider;

  private final Provider<SafetyContext> safetyContextProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public SafetyDashboardFragment_MembersInjector(Provider<SafetyNavigator> safetyNavigatorProvider,
      Provider<SafetyContext> safetyContextProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.safetyNavigatorProvider = safetyNavigatorProvider;
    this.safetyContextProvider = safetyContextProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  // Returns the injector through the MembersInjector interface; it behaves the same as calling the
  // constructor.
  public static MembersInjector<SafetyDashboardFragment> create(
      Provider<SafetyNavigator> safetyNavigatorProvider,
      Provider<SafetyContext> safetyContextProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new SafetyDashboardFragment_MembersInjector(safetyNavigatorProvider, safetyContextProvider, toasterProvider, toolbarControllerProvider);
  }

  // Resolves the providers in this order: navigator, context, toaster, toolbar controller, and
  // assigns each value before fetching the next. If any get throws, the fields before it are
  // already set and the ones after it are not.
  @Override
  public void injectMembers(SafetyDashboardFragment instance) {
    injectSafetyNavigator(instance, safetyNavigatorProvider.get());
    injectSafetyContext(instance, safetyContextProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  // The annotation records which fragment field this setter targets.
  @InjectedFieldSignature("me.greenlight.safety.dashboard.SafetyDashboardFragment.safetyNavigator")
  public static void injectSafetyNavigator(SafetyDashboardFragment instance,
      SafetyNavigator safetyNavigator) {
    instance.safetyNavigator = safetyNavigator;
  }

  @InjectedFieldSignature("me.greenlight.safety.dashboard.SafetyDashboardFragment.safetyContext")
  public static void injectSafetyContext(SafetyDashboardFragment instance,
      SafetyContext safetyContext) {
    instance.safetyContext = safetyContext;
  }

  // Overwrites the fragment's toaster field with whatever is passed, null included; no check is
  // made here.
  @InjectedFieldSignature("me.greenlight.safety.dashboard.SafetyDashboardFragment.toaster")
  public static void injectToaster(SafetyDashboardFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  // Assigns the toolbar controller; this is the last field set by injectMembers.
  @InjectedFieldSignature("me.greenlight.safety.dashboard.SafetyDashboardFragment.toolbarController")
  public static void injectToolbarController(SafetyDashboardFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}

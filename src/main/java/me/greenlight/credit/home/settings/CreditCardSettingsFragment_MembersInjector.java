/*
 * Fills the five dependency fields of a CreditCardSettingsFragment from five providers held since
 * construction. injectMembers pulls one value from each provider and hands it to a static setter,
 * which writes the matching field directly, so those fields must be visible within this package.
 * Each static setter can also be called on its own to set one field without building the whole
 * injector.
 */
package me.greenlight.credit.home.settings;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.credit.CreditSDKNavigation;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class CreditCardSettingsFragment_MembersInjector implements MembersInjector<CreditCardSettingsFragment> {
  /**
   * Providers are stored rather than their values, so each injectMembers call asks them afresh;
   * whether that yields a shared or a new object depends on the provider.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<CreditSDKNavigation> creditSdkNavigationProvider;

  /**
   * Keeps the providers exactly as given; none is checked for null, so a null provider only fails
   * later, when injectMembers calls get on it.
   */
  public CreditCardSettingsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<Toaster> toasterProvider,
      Provider<CreditSDKNavigation> creditSdkNavigationProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.toasterProvider = toasterProvider;
    this.creditSdkNavigationProvider = creditSdkNavigationProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor, returning the injector typed as a
   * MembersInjector of the fragment.
   */
  public static MembersInjector<CreditCardSettingsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<Toaster> toasterProvider,
      Provider<CreditSDKNavigation> creditSdkNavigationProvider) {
    return new CreditCardSettingsFragment_MembersInjector(toolbarControllerProvider, familyManagerProvider, settingsProvider, toasterProvider, creditSdkNavigationProvider);
  }

  /**
   * Sets the fields in a fixed order, toolbar controller first and navigation last, calling each
   * provider's get just before its field is written; if one get throws, the fields before it are
   * already written and the ones after it stay unset.
   */
  @Override
  public void injectMembers(CreditCardSettingsFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectCreditSdkNavigation(instance, creditSdkNavigationProvider.get());
  }

  /**
   * The annotation records the full name of the field this setter writes; the value is assigned
   * with no null check, so passing null leaves the field null.
   */
  @InjectedFieldSignature("me.greenlight.credit.home.settings.CreditCardSettingsFragment.toolbarController")
  public static void injectToolbarController(CreditCardSettingsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.credit.home.settings.CreditCardSettingsFragment.familyManager")
  public static void injectFamilyManager(CreditCardSettingsFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.credit.home.settings.CreditCardSettingsFragment.settings")
  public static void injectSettings(CreditCardSettingsFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.credit.home.settings.CreditCardSettingsFragment.toaster")
  public static void injectToaster(CreditCardSettingsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.credit.home.settings.CreditCardSettingsFragment.creditSdkNavigation")
  public static void injectCreditSdkNavigation(CreditCardSettingsFragment instance,
      CreditSDKNavigation creditSdkNavigation) {
    instance.creditSdkNavigation = creditSdkNavigation;
  }
}

/*
 * Fills the toolbarController and familyManager fields of a CreditEnhancedAccountDetailsFragment,
 * implementing Dagger's MembersInjector. It keeps one Provider per field. On every injectMembers
 * call it asks each Provider for a value and hands it to the matching static setter. Those setters
 * also let a caller inject one field on its own with a value it already holds.
 */
package me.greenlight.credit.accountdetails.enhanced;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.family.FamilyManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreditEnhancedAccountDetailsFragment_MembersInjector implements MembersInjector<CreditEnhancedAccountDetailsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public CreditEnhancedAccountDetailsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  public static MembersInjector<CreditEnhancedAccountDetailsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new CreditEnhancedAccountDetailsFragment_MembersInjector(toolbarControllerProvider, familyManagerProvider);
  }

  @Override
  public void injectMembers(CreditEnhancedAccountDetailsFragment instance) {
    // Both Providers are queried on every call, so injecting the same fragment twice replaces both
    // fields with whatever the Providers return at that moment.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.accountdetails.enhanced.CreditEnhancedAccountDetailsFragment.toolbarController")
  public static void injectToolbarController(CreditEnhancedAccountDetailsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  // This setter writes the field directly, so the fragment's familyManager field must not be
  // private and must stay accessible from this package.
  @InjectedFieldSignature("me.greenlight.credit.accountdetails.enhanced.CreditEnhancedAccountDetailsFragment.familyManager")
  public static void injectFamilyManager(CreditEnhancedAccountDetailsFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }
}

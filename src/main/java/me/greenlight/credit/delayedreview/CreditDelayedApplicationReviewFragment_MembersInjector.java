/*
 * Fills two fields of a CreditDelayedApplicationReviewFragment, toolbarController and
 * bottomNavConfig, from Dagger providers. The constructor or create captures the two providers.
 * injectMembers then asks each provider for a value at call time and hands it to the static setter
 * for that field. The setters assign the fields directly, so both fields must stay non-private and
 * reachable from this package.
 */
package me.greenlight.credit.delayedreview;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditDelayedApplicationReviewFragment_MembersInjector implements MembersInjector<CreditDelayedApplicationReviewFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<BottomNavConfig> bottomNavConfigProvider;

  public CreditDelayedApplicationReviewFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<BottomNavConfig> bottomNavConfigProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.bottomNavConfigProvider = bottomNavConfigProvider;
  }

  public static MembersInjector<CreditDelayedApplicationReviewFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<BottomNavConfig> bottomNavConfigProvider) {
    return new CreditDelayedApplicationReviewFragment_MembersInjector(toolbarControllerProvider, bottomNavConfigProvider);
  }

  @Override
  public void injectMembers(CreditDelayedApplicationReviewFragment instance) {
    // Each provider is asked for a value on every injectMembers call. Whether the same instance
    // comes back each time depends on how the provider is scoped, not on this class.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectBottomNavConfig(instance, bottomNavConfigProvider.get());
  }

  // The annotation names the exact target field, so renaming the fragment's field means this
  // string and the assignment below must change with it.
  @InjectedFieldSignature("me.greenlight.credit.delayedreview.CreditDelayedApplicationReviewFragment.toolbarController")
  public static void injectToolbarController(CreditDelayedApplicationReviewFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.credit.delayedreview.CreditDelayedApplicationReviewFragment.bottomNavConfig")
  public static void injectBottomNavConfig(CreditDelayedApplicationReviewFragment instance,
      BottomNavConfig bottomNavConfig) {
    instance.bottomNavConfig = bottomNavConfig;
  }
}

/*
 * Sets an IndividualHoldingsFragment's toolbarController field from a Provider of
 * ToolbarController. The injector holds only the provider. injectMembers asks it for a value each
 * time a fragment is injected and hands that value to the static setter, which other injectors can
 * also call directly.
 */
package me.greenlight.domain.invest.individualHoldings;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class IndividualHoldingsFragment_MembersInjector implements MembersInjector<IndividualHoldingsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  public IndividualHoldingsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<IndividualHoldingsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new IndividualHoldingsFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(IndividualHoldingsFragment instance) {
    // get() runs again on every injection; whether fragments share one ToolbarController depends
    // only on the provider's binding.
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.individualHoldings.IndividualHoldingsFragment.toolbarController")
  public static void injectToolbarController(IndividualHoldingsFragment instance,
      ToolbarController toolbarController) {
    // The field is written directly, so it must stay visible to this package for this assignment
    // to compile.
    instance.toolbarController = toolbarController;
  }
}

/*
 * Fills the toolbarController field of an IndividualHoldingsFragment after the fragment exists.
 * The component builds this injector through create with a ToolbarController provider, then calls
 * injectMembers on each fragment instance. The field is assigned directly, so it must be
 * non-private and visible in this package.
 */
package me.greenlight.invest.individualHoldings;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class IndividualHoldingsFragment_MembersInjector
    implements MembersInjector<IndividualHoldingsFragment> {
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
    // A value is taken from the provider on every injection, so each fragment instance gets
    // whatever the provider returns at that moment.
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * The annotation records which field this method writes, as a fully qualified class name plus
   * field name; it must stay in step with the field if that is renamed.
   */
  @InjectedFieldSignature("me.greenlight.invest.individualHoldings.IndividualHoldingsFragment.toolbarController")
  public static void injectToolbarController(
      IndividualHoldingsFragment instance, ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}

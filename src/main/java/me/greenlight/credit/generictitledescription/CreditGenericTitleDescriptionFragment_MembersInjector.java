/*
 * Fills the single toolbarController field of a CreditGenericTitleDescriptionFragment. The
 * provider is stored at construction and read on each injectMembers call. Each fragment therefore
 * gets whatever the provider returns at the moment it is injected.
 */
package me.greenlight.credit.generictitledescription;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditGenericTitleDescriptionFragment_MembersInjector implements MembersInjector<CreditGenericTitleDescriptionFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditGenericTitleDescriptionFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditGenericTitleDescriptionFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditGenericTitleDescriptionFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditGenericTitleDescriptionFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * Names the target field, tying this helper to
   * CreditGenericTitleDescriptionFragment.toolbarController. The direct write below requires that
   * field to be visible within this package.
   */
  @InjectedFieldSignature("me.greenlight.credit.generictitledescription.CreditGenericTitleDescriptionFragment.toolbarController")
  public static void injectToolbarController(CreditGenericTitleDescriptionFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}

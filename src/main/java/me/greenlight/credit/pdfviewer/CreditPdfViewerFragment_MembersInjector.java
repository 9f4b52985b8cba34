/*
 * Fills the toolbarController field of a CreditPdfViewerFragment from one provider. The
 * constructor and create only store the provider. Each injectMembers call asks the provider for a
 * value and passes it to the static injectToolbarController, which writes the package-visible
 * field directly.
 */
package me.greenlight.credit.pdfviewer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditPdfViewerFragment_MembersInjector implements MembersInjector<CreditPdfViewerFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditPdfViewerFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditPdfViewerFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditPdfViewerFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditPdfViewerFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.pdfviewer.CreditPdfViewerFragment.toolbarController")
  public static void injectToolbarController(CreditPdfViewerFragment instance,
      ToolbarController toolbarController) {
    // There is no null check, so whatever the provider returned is stored.
    instance.toolbarController = toolbarController;
  }
}

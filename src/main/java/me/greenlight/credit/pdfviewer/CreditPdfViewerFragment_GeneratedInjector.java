/*
 * Declares how a component injects fields into CreditPdfViewerFragment.
 */
package me.greenlight.credit.pdfviewer;

public interface CreditPdfViewerFragment_GeneratedInjector {
  void injectCreditPdfViewerFragment(CreditPdfViewerFragment creditPdfViewerFragment);
}

/*
 * Declares the one method a component uses to fill a TaxDocumentFragment's injected fields.
 */
package me.greenlight.invest.taxdocuments;

public interface TaxDocumentFragment_GeneratedInjector {
  void injectTaxDocumentFragment(TaxDocumentFragment taxDocumentFragment);
}

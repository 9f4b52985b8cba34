/*
 * Declares the component method that injects an EditDebitFragment's fields.
 */
package me.greenlight.settings.parent.funding.sources.edit;

public interface EditDebitFragment_GeneratedInjector {
  void injectEditDebitFragment(EditDebitFragment editDebitFragment);
}

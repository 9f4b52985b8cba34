/*
 * Declares the component method that injects an EditFundingAccountFragment's fields.
 */
package me.greenlight.settings.parent.funding.sources.edit;

public interface EditFundingAccountFragment_GeneratedInjector {
  void injectEditFundingAccountFragment(EditFundingAccountFragment editFundingAccountFragment);
}

/*
 * Declares the hook a component uses to fill the edit fragment's injected fields.
 */
package me.greenlight.settings.parent.funding.autofunding.unified.edit;

public interface EditAutoFundingFragment_GeneratedInjector {
  void injectEditAutoFundingFragment(EditAutoFundingFragment editAutoFundingFragment);
}

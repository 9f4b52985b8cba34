/*
 * Declares the hook a component uses to fill the fragment's injected fields.
 */
package me.greenlight.settings.parent.funding.autofunding.unified;

public interface UnifiedAutoFundingFragment_GeneratedInjector {
  void injectUnifiedAutoFundingFragment(UnifiedAutoFundingFragment unifiedAutoFundingFragment);
}

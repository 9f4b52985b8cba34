/*
 * Declares the entry point the component uses to inject a FAQWebViewFragment.
 */
package me.greenlight.debit.v1.directdeposit.faq;

public interface FAQWebViewFragment_GeneratedInjector {
  void injectFAQWebViewFragment(FAQWebViewFragment faqWebViewFragment);
}

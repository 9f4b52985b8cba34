/*
 * Declares the entry point the component uses to inject a DirectDepositDownloadableFormFragment's
 * fields.
 */
package me.greenlight.debit.v1.directdeposit.downloadableform;

public interface DirectDepositDownloadableFormFragment_GeneratedInjector {
  void injectDirectDepositDownloadableFormFragment(
      DirectDepositDownloadableFormFragment directDepositDownloadableFormFragment);
}

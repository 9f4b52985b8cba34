/*
 * Declares the method a Hilt component uses to inject a FileAClaimFragment's fields.
 */
package me.greenlight.plan.insurance;

public interface FileAClaimFragment_GeneratedInjector {
  void injectFileAClaimFragment(FileAClaimFragment fileAClaimFragment);
}

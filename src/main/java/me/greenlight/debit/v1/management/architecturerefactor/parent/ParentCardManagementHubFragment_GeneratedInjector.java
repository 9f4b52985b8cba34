/*
 * Declares the one method an injection component uses to fill a ParentCardManagementHubFragment's
 * injected fields.
 */
package me.greenlight.debit.v1.management.architecturerefactor.parent;

public interface ParentCardManagementHubFragment_GeneratedInjector {
  void injectParentCardManagementHubFragment(
      ParentCardManagementHubFragment parentCardManagementHubFragment);
}

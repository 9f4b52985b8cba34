/*
 * Declares the one method an injection component uses to fill a ChildCardManagementHubFragment's
 * injected fields.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child;

public interface ChildCardManagementHubFragment_GeneratedInjector {
  void injectChildCardManagementHubFragment(
      ChildCardManagementHubFragment childCardManagementHubFragment);
}

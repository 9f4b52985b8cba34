/*
 * Declares the component method that injects an EditPlaidRefreshAccountFragment's fields.
 */
package me.greenlight.settings.parent.funding.sources.edit;

public interface EditPlaidRefreshAccountFragment_GeneratedInjector {
  void injectEditPlaidRefreshAccountFragment(
      EditPlaidRefreshAccountFragment editPlaidRefreshAccountFragment);
}

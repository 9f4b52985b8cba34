/*
 * Contract through which a component fills a ParentChildSettingsProfileFragment's injected fields.
 */
package me.greenlight.settings.parent.child.profile;

public interface ParentChildSettingsProfileFragment_GeneratedInjector {
  void injectParentChildSettingsProfileFragment(
      ParentChildSettingsProfileFragment parentChildSettingsProfileFragment);
}

/*
 * Declares the component method that injects an EditAchFragment's fields.
 */
package me.greenlight.settings.parent.funding.sources.edit;

public interface EditAchFragment_GeneratedInjector {
  void injectEditAchFragment(EditAchFragment editAchFragment);
}

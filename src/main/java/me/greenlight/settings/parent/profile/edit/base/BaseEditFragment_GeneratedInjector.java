/*
 * Declares the method a Dagger component implements to fill a BaseEditFragment's injected fields.
 */
package me.greenlight.settings.parent.profile.edit.base;

public interface BaseEditFragment_GeneratedInjector {
  void injectBaseEditFragment(BaseEditFragment baseEditFragment);
}

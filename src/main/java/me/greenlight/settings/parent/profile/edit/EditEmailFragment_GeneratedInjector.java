/*
 * Declares the one method a component uses to inject an EditEmailFragment.
 */
package me.greenlight.settings.parent.profile.edit;

public interface EditEmailFragment_GeneratedInjector {
  void injectEditEmailFragment(EditEmailFragment editEmailFragment);
}

/*
 * Declares the method that injects dependencies into a HelpWebViewFragment.
 */
package me.greenlight.domain.help;

public interface HelpWebViewFragment_GeneratedInjector {
  void injectHelpWebViewFragment(HelpWebViewFragment helpWebViewFragment);
}

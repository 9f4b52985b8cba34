/*
 * Declares the method a component calls to inject the fields of a GreenlightWebViewFragment.
 */
package me.greenlight.app.refresh.webview;

public interface GreenlightWebViewFragment_GeneratedInjector {
  void injectGreenlightWebViewFragment(GreenlightWebViewFragment greenlightWebViewFragment);
}

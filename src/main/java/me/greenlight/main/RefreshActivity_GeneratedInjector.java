/*
 * Declares the method a component implements to fill a RefreshActivity's injected fields.
 */
package me.greenlight.main;

public interface RefreshActivity_GeneratedInjector {
  void injectRefreshActivity(RefreshActivity refreshActivity);
}

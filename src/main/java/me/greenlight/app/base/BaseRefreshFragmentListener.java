/*
 * Callback for asking a screen to refresh; its single method is deprecated.
 */
package me.greenlight.app.base;

public interface BaseRefreshFragmentListener {

  @Deprecated
  void onRefresh();

}

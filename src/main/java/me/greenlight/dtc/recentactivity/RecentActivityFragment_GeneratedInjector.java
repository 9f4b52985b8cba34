/*
 * Declares the method a Hilt component implements to fill the injected fields of a
 * RecentActivityFragment.
 */
package me.greenlight.dtc.recentactivity;

public interface RecentActivityFragment_GeneratedInjector {
  void injectRecentActivityFragment(RecentActivityFragment recentActivityFragment);
}

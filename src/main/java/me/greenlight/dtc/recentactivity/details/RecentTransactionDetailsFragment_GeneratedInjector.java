/*
 * Declares one method through which a component injects a RecentTransactionDetailsFragment
 * instance.
 */
package me.greenlight.dtc.recentactivity.details;

public interface RecentTransactionDetailsFragment_GeneratedInjector {
  void injectRecentTransactionDetailsFragment(
      RecentTransactionDetailsFragment recentTransactionDetailsFragment);
}

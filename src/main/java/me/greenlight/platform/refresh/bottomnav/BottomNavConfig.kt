/*
 * Declares a single Boolean query that implementations answer to report whether bottom navigation
 * is enabled.
 */
package me.greenlight.platform.refresh.bottomnav

public interface BottomNavConfig {
  public fun isBottomNavEnabled(): Boolean
}

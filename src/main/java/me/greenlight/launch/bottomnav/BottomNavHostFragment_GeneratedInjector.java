/*
 * Entry point a Dagger component uses to inject a BottomNavHostFragment.
 */
package me.greenlight.launch.bottomnav;

public interface BottomNavHostFragment_GeneratedInjector
{
    void injectBottomNavHostFragment(BottomNavHostFragment fragment);
}

/*
 * Entry point a Dagger component uses to inject a HomeDeepLinkHostFragment.
 */
package me.greenlight.launch.bottomnav;

public interface HomeDeepLinkHostFragment_GeneratedInjector
{
    void injectHomeDeepLinkHostFragment(HomeDeepLinkHostFragment fragment);
}

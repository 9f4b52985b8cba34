package me.greenlight.launch.di

// List of the host names for each of our Fragments in launch module
// Used to match with the route name to know which Fragment to resolve
enum class LaunchHost(val tag: String, vararg val supportedRoutes: String) {
    /**
     * SPLASH lists no routes, so no route name resolves to it.
     */
    SPLASH("splash"),
    ONBOARDING("onboarding", "growth", "reset-password"),
    BOTTOM_BAR("bottomBar", "home", "accounts", "earn", "safety", "learn", "debit"),
}

/*
 * Names each reporter's destination, so events and anonymous-ID lookups reach only reporters with
 * a matching target.
 */
package me.greenlight.analytics

@SuppressWarnings("unused")
enum class Target {
    SEGMENT,
    MIXPANEL,
    CRASHLYTICS,
    TIMBER,
    SENTRY,
    FIREBASE,
    APPSFLYER,
    FACEBOOK,
    BRANCH,
    ITERABLE,
    ZENDESK
}

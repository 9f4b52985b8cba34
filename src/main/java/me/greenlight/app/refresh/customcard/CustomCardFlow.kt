/*
 * Names the entry points and contexts from which the custom card flow can be started.
 */
package me.greenlight.app.refresh.customcard

enum class CustomCardFlow {
    REGISTRATION,
    FIRST_RUN,
    CHILD_SETTINGS,
    ADD_CHILD,
    PROMO_FROM_ACTION,
    UPDATE_PHOTO_FROM_SETTINGS,
    UPDATE_PHOTO_FROM_ACTION,
    DEEPLINK,
    NOTIFICATION,
    UPDATE_PHOTO_FROM_NOTIFICATION
}

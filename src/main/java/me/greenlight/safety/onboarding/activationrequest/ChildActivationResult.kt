/*
 * Enumerates how a child activation request ends: notification sent or dismissed.
 */
package me.greenlight.safety.onboarding.activationrequest

enum class ChildActivationResult {
    SEND_NOTIFICATION_CLICKED,
    DISMISSED
}

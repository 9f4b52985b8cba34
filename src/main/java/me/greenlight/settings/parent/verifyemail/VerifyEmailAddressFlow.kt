/*
 * Two cases that tell apart the child and parent variants of the verify-email flow.
 */
package me.greenlight.settings.parent.verifyemail

enum class VerifyEmailAddressFlow {

    CHILD_FLOW, PARENT_FLOW
}

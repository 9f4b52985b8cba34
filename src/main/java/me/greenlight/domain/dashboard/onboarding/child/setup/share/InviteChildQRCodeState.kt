/*
 * Single view state with no fields; the invite screen's render ignores it.
 */
package me.greenlight.domain.dashboard.onboarding.child.setup.share

object InviteChildQRCodeState

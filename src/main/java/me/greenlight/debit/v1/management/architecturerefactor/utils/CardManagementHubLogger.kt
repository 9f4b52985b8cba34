/*
 * Sends analytics events for the card management hub through Analytics. Most events attach the
 * active child's card id from FamilyManager, read at the moment the event is logged. The parent
 * and child public methods are thin wrappers that call a shared private builder with a fixed role,
 * so both roles produce events with the same shape.
 */
package me.greenlight.debit.v1.management.architecturerefactor.utils

import javax.inject.Inject
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.AnalyticEvent
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys.AUTHENTICATION_TYPE
import me.greenlight.platform.refresh.segment.SegmentKeys.CARD_ID
import me.greenlight.platform.refresh.segment.SegmentKeys.CARD_ID_CAMELCASE
import me.greenlight.platform.refresh.segment.SegmentKeys.NAME
import me.greenlight.platform.refresh.segment.SegmentKeys.REFERRER
import me.greenlight.platform.refresh.segment.SegmentKeys.ROLE
import me.greenlight.platform.refresh.segment.SegmentKeys.TOGGLED
import me.greenlight.platform.refresh.segment.SegmentKeys.TYPE
import me.greenlight.platform.refresh.segment.SegmentKeys.USER_ACTION

class CardManagementHubLogger @Inject constructor(
    private val analytics: Analytics,
    private val familyManager: FamilyManager
) {

    fun logCardManagementHubViewedEvent() {
        // This event uses the CARD_ID key, while the other card-scoped events here use
        // CARD_ID_CAMELCASE.
        analytics.logEvent(SegmentEvent.CARD_MANAGEMENT_HUB_VIEWED.event, mapOf(CARD_ID.value to familyManager.activeChild.cardId))
    }

    fun logParentICPAuthenticationSelected(isBiometricAuthenticationSelected: Boolean) {
        logICPAuthenticationSelected(isParent = true, isBiometricAuthenticationSelected)
    }

    fun logChildICPAuthenticationSelected(isBiometricAuthenticationSelected: Boolean) {
        logICPAuthenticationSelected(isParent = false, isBiometricAuthenticationSelected)
    }

    /**
     * Example: a parent who picks biometrics logs AUTHENTICATION_TYPE "Biometric" and ROLE
     * "parent". A child who picks password logs "Password" and "child".
     */
    private fun logICPAuthenticationSelected(isParent: Boolean, isBiometricAuthenticationSelected: Boolean) {
        analytics.logEvent(
            SegmentEvent.ICP_AUTHENTICATION_SELECTED.event, mapOf(
                CARD_ID_CAMELCASE.value to familyManager.activeChild.cardId,
                AUTHENTICATION_TYPE.value to if (isBiometricAuthenticationSelected) "Biometric" else "Password",
                ROLE.value to if (isParent) "parent" else "child"
            )
        )
    }

    fun logGooglePayCTATapped() {
        // This event shares CTA_TAPPED with logCardDeliveryTrackerCTATapped. The two are told
        // apart by their property keys, USER_ACTION here and NAME there.
        analytics.logEvent(SegmentEvent.CTA_TAPPED.event, mapOf(USER_ACTION.value to "mwp_clicked"))
    }

    fun logICPPasswordModalViewed() {
        analytics.logEvent(SegmentEvent.ICP_PASSWORD_MODAL_VIEWED.event, mapOf(CARD_ID_CAMELCASE.value to familyManager.activeChild.cardId))
    }

    fun logParentICPCardDetailsToggled(isToggled: Boolean) {
        logICPCardDetailsToggled(isParent = true, isToggled)
    }

    fun logChildICPCardDetailsToggled(isToggled: Boolean) {
        logICPCardDetailsToggled(isParent = false, isToggled)
    }

    /**
     * TOGGLED carries the Boolean itself rather than a string label.
     */
    private fun logICPCardDetailsToggled(isParent: Boolean, isToggled: Boolean) {
        analytics.logEvent(
            SegmentEvent.ICP_CARD_DETAILS_TOGGLED.event, mapOf(
                CARD_ID_CAMELCASE.value to familyManager.activeChild.cardId,
                TOGGLED.value to isToggled,
                ROLE.value to if (isParent) "parent" else "child"
            )
        )
    }

    /**
     * The role is always logged as "child" and the type as "google", whoever makes the call.
     */
    fun logMobileWalletProvisioned() {
        analytics.logEvent(
            SegmentEvent.MOBILE_WALLET_PROVISIONED.event, mapOf(
                CARD_ID_CAMELCASE.value to familyManager.activeChild.cardId,
                ROLE.value to "child",
                TYPE.value to "google"
            )
        )
    }

    fun logDirectDepositViewed() {
        // This event sends no properties map and no card id.
        analytics.logEvent(AnalyticEvent.VIEW_DIRECT_DEPOSIT.value())
    }

    fun logCardDeliveryTrackerCTATapped() {
        analytics.logEvent(
            SegmentEvent.CTA_TAPPED.event, mapOf(
                NAME.value to "card_mgmt_hub_continue"
            )
        )
    }

    /**
     * The referrer property holds the ICP_MODAL_VIEWED event name, marking that modal as the
     * source.
     */
    fun logMoveMoneyViewed() {
        analytics.logEvent(
            SegmentEvent.MOVE_MONEY_VIEWED.event, mapOf(
                CARD_ID_CAMELCASE.value to familyManager.activeChild.cardId,
                REFERRER.value to SegmentEvent.ICP_MODAL_VIEWED.event
            )
        )
    }

}

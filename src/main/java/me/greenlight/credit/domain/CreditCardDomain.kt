/*
 * Boolean extension checks that turn a card's state and fulfillment status, or a user's credit
 * role, into single yes/no questions for callers. Each is one enum comparison on one field, so
 * shipping progress and card state are independent: a card can be shipped yet unactivated.
 */
package me.greenlight.credit.domain

import me.greenlight.credit.data.models.CardResponse
import me.greenlight.credit.data.models.CardState
import me.greenlight.credit.data.models.CreditRole
import me.greenlight.credit.data.models.FulfillmentStatus
import me.greenlight.credit.data.models.UserResponse
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
fun CardResponse.hasBeenDelivered(): Boolean = fulfillmentStatus == FulfillmentStatus.DELIVERED

/**
 * A suspended card counts as available even though isCardLocked is also true for it, so every
 * locked card is also an available one.
 */
@ExcludeFromGeneratedCoverageReport
fun CardResponse.isCardAvailable(): Boolean = state == CardState.ACTIVE || state == CardState.SUSPENDED

@ExcludeFromGeneratedCoverageReport
fun CardResponse.isCardLocked(): Boolean = state == CardState.SUSPENDED

@ExcludeFromGeneratedCoverageReport
fun CardResponse.isShipped(): Boolean = fulfillmentStatus == FulfillmentStatus.SHIPPED

@ExcludeFromGeneratedCoverageReport
fun CardResponse.isOrdered(): Boolean = fulfillmentStatus == FulfillmentStatus.ORDERED

@ExcludeFromGeneratedCoverageReport
fun CardResponse.isUnactivated(): Boolean = state == CardState.UNACTIVATED

@ExcludeFromGeneratedCoverageReport
fun CardResponse.isActive(): Boolean = state == CardState.ACTIVE

/**
 * Only these four states make a card unusable; any state outside them, including UNACTIVATED,
 * ACTIVE and SUSPENDED, returns false.
 */
@ExcludeFromGeneratedCoverageReport
fun CardResponse.isCardUnusable(): Boolean = state == CardState.TERMINATED ||
    state == CardState.UNSUPPORTED ||
    state == CardState.LIMITED ||
    state == CardState.PROVISIONING_FAILED

@ExcludeFromGeneratedCoverageReport
fun UserResponse.isPAH(): Boolean = creditRole == CreditRole.PRIMARY_ACCOUNT_HOLDER

@ExcludeFromGeneratedCoverageReport
fun UserResponse.isAuthorizedApprover(): Boolean = creditRole == CreditRole.AUTHORIZED_APPROVER

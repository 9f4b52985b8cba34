/*
 * Classifies credit cards and users from their response fields: card lifecycle state, shipping
 * progress and the user's credit role. Each check is a plain equality or membership test with no
 * side effects.
 */
package me.greenlight.credit.extensions

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.credit.account.CreditRole
import me.greenlight.platform.core.data.credit.account.CreditUserResponse
import me.greenlight.platform.core.data.credit.card.CreditCardResponse
import me.greenlight.platform.core.data.credit.card.CreditCardState
import me.greenlight.platform.core.data.credit.card.FulfillmentStatus

/**
 * A suspended card counts as available, so a locked card still passes this check; isCardLocked
 * narrows it to suspended only.
 */
@ExcludeFromGeneratedCoverageReport
fun CreditCardResponse.isCardAvailable(): Boolean = state == CreditCardState.ACTIVE || state == CreditCardState.SUSPENDED

@ExcludeFromGeneratedCoverageReport
fun CreditCardResponse.isCardLocked(): Boolean = state == CreditCardState.SUSPENDED

@ExcludeFromGeneratedCoverageReport
fun CreditCardResponse.isUnactivated(): Boolean = state == CreditCardState.UNACTIVATED

@ExcludeFromGeneratedCoverageReport
fun CreditCardResponse.isActive(): Boolean = state == CreditCardState.ACTIVE

/**
 * Matches exactly four failed or ended states; ACTIVE, SUSPENDED and UNACTIVATED are not among
 * them, so it never overlaps isCardAvailable or isUnactivated.
 */
@ExcludeFromGeneratedCoverageReport
fun CreditCardResponse.isCardUnusable(): Boolean {
    return state == CreditCardState.TERMINATED || state == CreditCardState.UNSUPPORTED || state == CreditCardState.LIMITED || state == CreditCardState.PROVISIONING_FAILED
}

/**
 * Each fulfillment check compares a single status, so at most one of shipped, ordered and
 * delivered holds for a card.
 */
@ExcludeFromGeneratedCoverageReport
fun CreditCardResponse.isShipped(): Boolean = fulfillmentStatus == FulfillmentStatus.SHIPPED

@ExcludeFromGeneratedCoverageReport
fun CreditCardResponse.isOrdered(): Boolean = fulfillmentStatus == FulfillmentStatus.ORDERED

@ExcludeFromGeneratedCoverageReport
fun CreditCardResponse.hasBeenDelivered(): Boolean = fulfillmentStatus == FulfillmentStatus.DELIVERED

@ExcludeFromGeneratedCoverageReport
fun CreditUserResponse.isPAH(): Boolean = creditRole == CreditRole.PRIMARY_ACCOUNT_HOLDER

@ExcludeFromGeneratedCoverageReport
fun CreditUserResponse.isAuthorizedApprover(): Boolean = creditRole == CreditRole.AUTHORIZED_APPROVER

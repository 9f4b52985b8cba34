/*
 * Converts the dashboard DTOs into domain models by replacing nulls with fixed defaults. The
 * summary converter calls each part's converter in turn. Card, account and user stay null when
 * their DTO is absent. The card's status and currentPaymentStatus are passed through unchanged.
 */
package me.greenlight.platform.core.data.credit.card

fun CreditCardSummaryDashboardResponseDTO.toCreditCardSummaryDashboardResponse() =
    CreditCardSummaryDashboardResponse(
        prescreen = prescreen?.toCreditDashboardPrescreen() ?: CreditDashboardPrescreen(),
        application = application.toCardStatus(),
        card = card?.toCreditCardDashboardResponse(),
        account = account?.toCreditAccount(),
        user = user?.toCreditDashboardUser(),
        canApply = canApply ?: false
    )

fun CreditDashboardPrescreenDTO.toCreditDashboardPrescreen() =
    CreditDashboardPrescreen(
        status = status ?: PrescreenStatus.INVALID
    )

fun CreditCardDashboardResponseDTO.toCreditCardDashboardResponse() = CreditCardDashboardResponse(
    cardHeader = cardHeader ?: "",
    status = status,
    balance = balance ?: 0.0,
    paymentDueDate = paymentDueDate ?: "",
    currentPaymentStatus = currentPaymentStatus
)

fun CreditDashboardUserDTO.toCreditDashboardUser() = CreditDashboardUser(
    id = id ?: -1L,
    glUserId = glUserId ?: -1L,
    creditRole = creditRole ?: CreditUserRole.UNAUTHORIZED,
    firstName = firstName ?: "",
    lastName = lastName ?: "",
    dob = dob ?: ""
)

fun CardStatusDTO.toCardStatus() = CardStatus(status)

/**
 * A null account status becomes ACTIVE.
 */
fun CreditAccountDTO.toCreditAccount() =
    CreditAccount(status = status ?: CreditAccountStatus.ACTIVE)

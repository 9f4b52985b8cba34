/*
 * Converts the nullable DTOs from the credit account summary into non-null domain models. Each
 * null is replaced with an empty string, zero or false, and nested objects are handed to the
 * features and velocity-control mappers below. Only velocityControl stays nullable. A null
 * features block instead falls back to a default-constructed CreditAccountSummaryFeatures.
 */
package me.greenlight.platform.core.data.credit.account

/**
 * A null numeric field becomes 0.0, so a missing value and a real zero look the same downstream;
 * for example, a null creditLimit maps to 0.0.
 */
fun CreditAccountSummaryResponseDTO.toCreditAccountSummaryResponse(): CreditAccountSummaryResponse {
    return CreditAccountSummaryResponse(
        status = status ?: "",
        currentBalance = currentBalance ?: 0.0,
        availableCredit = availableCredit ?: 0.0,
        apr = apr ?: 0.0,
        latePaymentFee = latePaymentFee ?: 0.0,
        creditLimit = creditLimit ?: 0.0,
        returnedPaymentFee = returnedPaymentFee ?: 0.0,
        annualFee = annualFee ?: 0.0,
        remainingMinPaymentDue = remainingMinPaymentDue ?: 0.0,
        remainingStatementBalance = remainingStatementBalance ?: 0.0,
        velocityControl = velocityControl?.toCreditVelocityControl(),
        cardHeader = cardHeader ?: "",
        features = features?.toCreditAccountSummaryFeatures() ?: CreditAccountSummaryFeatures(),
    )
}

/**
 * A null flag maps to false, which leaves that feature off, except rewardsInvest, which maps to
 * true; for example, a DTO with every field null yields rewardsInvest true and all other flags
 * false.
 */
fun CreditAccountSummaryFeaturesDTO.toCreditAccountSummaryFeatures(): CreditAccountSummaryFeatures {
    return CreditAccountSummaryFeatures(
        rewards = rewards ?: false,
        rewardsInvest = rewardsInvest ?: true,
        redemptions = redemptions ?: false,
        monthlySpending = monthlySpending ?: false,
        redemptionsWallet = redemptionsWallet ?: false,
        redemptionsOneTimeInvestment = redemptionsOneTimeInvestment ?: false,
        redemptionsAutoInvestment = redemptionsAutoInvestment ?: false,
        redemptionsStatementCredit = redemptionsStatementCredit ?: false,
        redemptionsAch = redemptionsAch ?: false,
        payments = payments ?: false,
        paymentsAutoPay = paymentsAutoPay ?: false,
        paymentsScheduled = paymentsScheduled ?: false,
        statements = statements ?: false,
        transactions = transactions ?: false,
        cardsManagement = cardsManagement ?: false,
        cardsActivation = cardsActivation ?: false,
        cardsProvisioning = cardsProvisioning ?: false,
        accountsDetails = accountsDetails ?: false,
        accountsAuthorizedUsers = accountsAuthorizedUsers ?: false,
        accountsShowAvailableCredit = accountsShowAvailableCredit ?: false,
        notifications = notifications ?: false,
        notificationsPurchaseAlert = notificationsPurchaseAlert ?: false,
        notificationsPaymentAlert = notificationsPaymentAlert ?: false,
        notificationsStatementAlert = notificationsStatementAlert ?: false,
        notificationsPurchaseDeniedAlert = notificationsPurchaseDeniedAlert ?: false,
        notificationsPaymentDueAlert = notificationsPaymentDueAlert ?: false,
        blogPost = blogPost ?: false,
        familySettingsDisplayLinkOnAddAuthUserScreen =
        familySettingsDisplayLinkOnAddAuthUserScreen ?: false,
        familySpendingReadOnly = familySpendingReadOnly ?: false,
        familySpendingClickBalanceToViewUserTransactions =
        familySpendingClickBalanceToViewUserTransactions ?: false
    )
}

/**
 * A null token or monthName becomes an empty string, a null balance or spendLimit becomes 0.0, and
 * a null active becomes false.
 */
fun CreditVelocityControlDTO.toCreditVelocityControl(): CreditVelocityControl {
    return CreditVelocityControl(
        token = token ?: "",
        balance = balance ?: 0.0,
        spendLimit = spendLimit ?: 0.0,
        active = active ?: false,
        monthName = monthName ?: ""
    )
}

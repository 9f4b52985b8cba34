package me.greenlight.movemoney.v1

/**
 * Mapper to hide auto funding section upon failure to retrieve auto funding status
 */
fun hideAutoFundingOnError(): (Throwable) -> MoveMoneyState = {
    MoveMoneyState.HideAutoFunding
}

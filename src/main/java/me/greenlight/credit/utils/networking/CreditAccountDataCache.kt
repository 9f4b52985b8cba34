package me.greenlight.credit.utils.networking

/**
 * Prefixed with the class name so these keys stay distinct from other string keys.
 */
private const val ARG_ACCOUNT_SUMMARY_STATE = "CreditAccountDataCache.ARG_ACCOUNT_SUMMARY_STATE"
private const val ARG_CARD_SUMMARY_STATE = "CreditAccountDataCache.ARG_CARD_SUMMARY_STATE"

/*
 * Sets the default page size that PeerToPeerRepository.getPendingPayments uses when the caller
 * gives no limit.
 */
package me.greenlight.p2p

internal const val DEFAULT_ITEM_LIMIT = 10

/*
 * Lists the two actions a payment request can take: approve or decline.
 */
package me.greenlight.p2p.p2p.data.model

enum class PaymentRequestActionType {
    APPROVE, DECLINE
}

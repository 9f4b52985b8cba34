package me.greenlight.p2p

/** Used to save and retrieve for how far we can retrieve a certain payment. */
data class DismissedPayment(val paymentId: String, val expireDate: String?)

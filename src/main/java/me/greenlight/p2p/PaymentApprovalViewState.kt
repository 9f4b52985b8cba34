/*
 * Holds the immutable screen state that the view model replaces through copy. The defaults
 * describe a loading screen with empty text and the secondary colour.
 */
package me.greenlight.p2p

import androidx.annotation.ColorRes

data class PaymentApprovalViewState(
    val title: String = "",
    val note: String? = "",
    val senderName: String = "",
    val receiverName: String = "",
    val imageSenderUrl: String? = "",
    val imageReceiverUrl: String? = "",
    val isChild: Boolean = false,
    val isLoading: Boolean = true,
    val paymentStatusTitle: String = "",
    @ColorRes val paymentStatusColor: Int = R.color.text_secondary
)

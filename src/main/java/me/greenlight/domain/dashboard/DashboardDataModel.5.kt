package me.greenlight.domain.dashboard

import java.math.BigDecimal

sealed class DashboardDataModel {

    /**
     * Sealed, so a when over this type must cover the single, list, loading and failed-request
     * states.
     */
    sealed class PaymentModuleDataModel : DashboardDataModel() {

        /**
         * Data class equality uses BigDecimal.equals, which also compares scale, so amounts 1.0
         * and 1.00 make two PaymentModel values unequal.
         */
        data class PaymentModel(
            val paymentId: String,
            val childId: String,
            val amount: BigDecimal,
            val senderName: String,
            val receiverName: String,
            val header: String,
            val title: String,
            val subtitle: String,
            val receiverImageUrl: String? = null,
            val senderImageUrl: String? = null,
            val primaryButtonText: String? = null,
            val secondaryButtonText: String? = null,
            val type: PaymentModelType = PaymentModelType.PARENT,
            val finalizedAt: String? = null,
            val receiverBucketDestination: String? = null,
        ) : PaymentModuleDataModel()

        data class PaymentListModel(
            val paymentList: List<PaymentModel>,
            val isFamilyPayOn: Boolean = false,
        ) : PaymentModuleDataModel()

        data class PaymentLoadingDataModel(val message: String) : PaymentModuleDataModel()

        data class PaymentFailedRequestDataModel(val message: String) : PaymentModuleDataModel()

        /**
         * PaymentModel falls back to PARENT when no type is given.
         */
        enum class PaymentModelType {
            PARENT, CHILD
        }

        enum class PaymentRequestActionType {
            APPROVE, DECLINE
        }
    }
}

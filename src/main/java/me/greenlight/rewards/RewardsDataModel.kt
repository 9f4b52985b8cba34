/*
 * Sealed hierarchy of view states for the rewards screen: loading, cashback details, information
 * rows, payout availability and status. Nested sealed classes group the payout and status states,
 * so each group can be matched exhaustively on its own.
 */
package me.greenlight.rewards

sealed class RewardsDataModel {
    data class CashbackDetailsDataModel(
        val cashbackHeader: String,
        val cashbackDescription: String
    ) : RewardsDataModel()

    object LoadingDataModel : RewardsDataModel()

    data class RewardsInformationDataModel(
        val informationIconId: Int,
        val informationTitleId: Int
    ) : RewardsDataModel()

    sealed class RewardsPayoutsDataModel : RewardsDataModel() {
        data class RewardsPayoutsAvailableDataModel(
            val rewardsPayoutsData: RewardsPayoutsData
        ) : RewardsPayoutsDataModel()

        object RewardsPayoutsNotAvailableDataModel : RewardsPayoutsDataModel()
    }

    sealed class RewardsStatusDataModel : RewardsDataModel() {
        /**
         * Both status variants expose these two fields, so callers can read them without checking
         * the subtype.
         */
        abstract val achAccountInformationTitleId: Int?
        abstract val shouldShowMaxPlanInformation: Boolean

        data class RewardsStatusDefaultDataModel(
            val informationSubtitleId: Int,
            override val shouldShowMaxPlanInformation: Boolean,
            override val achAccountInformationTitleId: Int?
        ) : RewardsStatusDataModel()

        /**
         * Unlike the default variant's fixed subtitle id, this one pairs a format id with a
         * percentage value.
         */
        data class RewardsStatusFetchedDataModel(
            val informationSubtitleFormatId: Int,
            val percentage: Int,
            override val shouldShowMaxPlanInformation: Boolean,
            override val achAccountInformationTitleId: Int?
        ) : RewardsStatusDataModel()
    }
}

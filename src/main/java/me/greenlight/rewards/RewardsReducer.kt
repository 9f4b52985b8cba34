/*
 * Folds each RewardsState into the ui model by emitting a data model into the matching subject, so
 * the presenter's subscribers render it. States with no matching case leave the model untouched.
 */
package me.greenlight.rewards

import io.reactivex.functions.BiFunction

class RewardsReducer : BiFunction<RewardsUiModel, RewardsState, RewardsUiModel> {
    /**
     * The model is never rebuilt: every case pushes through onNext on previousModel's subjects.
     * The same instance is returned, so the subjects the presenter subscribed to stay the ones
     * that receive updates.
     */
    override fun apply(previousModel: RewardsUiModel, state: RewardsState): RewardsUiModel {
        when (state) {
            is RewardsState.Loading -> {
                previousModel.loading.onNext(RewardsDataModel.LoadingDataModel)
            }

            is RewardsState.CashBackDetailsViewScreenState -> {
                previousModel.cashbackDetails.onNext(
                    RewardsDataModel.CashbackDetailsDataModel(
                        state.cashBackHeader,
                        state.cashBackDescription
                    )
                )
            }

            is RewardsState.StatusState -> {
                // Picks the status data model by subtype: StatusFetched carries a subtitle format
                // id and a percentage, while StatusDefault carries a plain subtitle id.
                when (state) {
                    is RewardsState.StatusState.StatusFetched -> {
                        previousModel.rewardsStatus.onNext(
                            RewardsDataModel.RewardsStatusDataModel.RewardsStatusFetchedDataModel(
                                state.informationSubtitleFormatId,
                                state.percentage,
                                state.shouldShowMaxPlanInformation,
                                state.achAccountInformationTitleId,
                            )
                        )
                    }

                    is RewardsState.StatusState.StatusDefault -> {
                        previousModel.rewardsStatus.onNext(
                            RewardsDataModel.RewardsStatusDataModel.RewardsStatusDefaultDataModel(
                                state.informationSubtitleId,
                                state.shouldShowMaxPlanInformation,
                                state.achAccountInformationTitleId
                            )
                        )
                    }
                }

                // This runs for both status subtypes using fields shared on StatusState. A single
                // StatusFetched state therefore emits twice: first to rewardsStatus, then to
                // rewardsInformation.
                previousModel.rewardsInformation.onNext(
                    RewardsDataModel.RewardsInformationDataModel(
                        state.informationIconId,
                        state.informationTitleId
                    )
                )
            }

            is RewardsState.FetchedRewardsPayouts -> {
                // Success and error both feed rewardsPayouts, so whichever arrives last decides
                // what the payouts section shows.
                previousModel.rewardsPayouts.onNext(
                    RewardsDataModel.RewardsPayoutsDataModel.RewardsPayoutsAvailableDataModel(
                        state.rewardsPayoutsData
                    )
                )
            }

            is RewardsState.RewardsPayoutsError -> {
                previousModel.rewardsPayouts.onNext(RewardsDataModel.RewardsPayoutsDataModel.RewardsPayoutsNotAvailableDataModel)
            }

            else -> Unit
        }
        // Returning the same instance keeps the reducer usable as an accumulator while the real
        // output goes through the subjects.
        return previousModel
    }
}

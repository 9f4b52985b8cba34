/*
 * Groups one BehaviorSubject per rewards data stream plus a loading stream, so each subscriber
 * first gets the latest value. getModelSubjects lists only the four data subjects, in a fixed
 * order, leaving out loading.
 */
package me.greenlight.rewards

import io.reactivex.subjects.BehaviorSubject

data class RewardsUiModel(
    val loading: BehaviorSubject<RewardsDataModel.LoadingDataModel> = BehaviorSubject.create(),
    val rewardsStatus: BehaviorSubject<RewardsDataModel.RewardsStatusDataModel> = BehaviorSubject.create(),
    val rewardsPayouts: BehaviorSubject<RewardsDataModel.RewardsPayoutsDataModel> = BehaviorSubject.create(),
    val rewardsInformation: BehaviorSubject<RewardsDataModel.RewardsInformationDataModel> = BehaviorSubject.create(),
    val cashbackDetails: BehaviorSubject<RewardsDataModel.CashbackDetailsDataModel> = BehaviorSubject.create()
) {
    //the data subjects, without the loading subject
    fun getModelSubjects() = listOf(rewardsPayouts, rewardsStatus, rewardsInformation, cashbackDetails)

    companion object {
        // Each call builds a new model whose subjects are fresh and hold no value yet.
        fun default() = RewardsUiModel()
    }
}

/*
 * Holds one BehaviorSubject per settings data model type, so each subject replays its latest value
 * to any new subscriber. getModelSubjects returns all of them as one list typed by the common
 * ParentSettingsDataModel supertype.
 */
package me.greenlight.settings.parent

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import me.greenlight.settings.parent.ParentSettingsDataModel.PrivacyRightsDataModel
import me.greenlight.settings.parent.ParentSettingsDataModel.RedeemCodeEnabledDataModel
import me.greenlight.settings.parent.ParentSettingsDataModel.ReferralsDataModel
import me.greenlight.settings.parent.ParentSettingsDataModel.StartDataModel
import me.greenlight.settings.parent.ParentSettingsDataModel.UserImageFetchedDataModel
import me.greenlight.settings.parent.ParentSettingsDataModel.UserImagePlaceholderDataModel
import me.greenlight.settings.parent.ParentSettingsDataModel.UserInformationDataModel

data class ParentSettingsUiModel(
    val startSubject: BehaviorSubject<StartDataModel> = BehaviorSubject.create(),
    val userInformationSubject: BehaviorSubject<UserInformationDataModel> = BehaviorSubject.create(),
    val privacyRightsSubject: BehaviorSubject<PrivacyRightsDataModel> = BehaviorSubject.create(),
    val userImageFetchedSubject: BehaviorSubject<UserImageFetchedDataModel> = BehaviorSubject.create(),
    val userImagePlaceholderSubject: BehaviorSubject<UserImagePlaceholderDataModel> = BehaviorSubject.create(),
    val referralsSubject: BehaviorSubject<ReferralsDataModel> = BehaviorSubject.create(),
    val redeemCodeEnabledSubject: BehaviorSubject<RedeemCodeEnabledDataModel> = BehaviorSubject.create()
) {

    companion object {
        /**
         * Each call builds a new instance with new, empty subjects, so separate instances share no
         * state.
         */
        fun default() = ParentSettingsUiModel()
    }

    /**
     * Lists all seven subjects in constructor order. A subject added to the constructor must also
     * be added here to appear in this list.
     */
    fun getModelSubjects(): List<Subject<out ParentSettingsDataModel>> = listOf(
        startSubject,
        userInformationSubject,
        privacyRightsSubject,
        userImageFetchedSubject,
        userImagePlaceholderSubject,
        referralsSubject,
        redeemCodeEnabledSubject
    )
}

/*
 * Holds the parent profile screen's state: a loading flag, password errors, the family plan and
 * three subjects, one for each kind of refresh result. The two BehaviorSubjects replay their
 * latest value to new subscribers, while the PublishSubject only delivers later emissions.
 */
package me.greenlight.settings.parent.profile

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import me.greenlight.platform.core.data.account.management.CurrentFamilyPricingPlanResponse

/**
 * copy() reuses the same subject instances, so a copied model still reaches existing subscribers.
 */
data class RefreshParentProfileUiModel(
    val loading: Boolean = false,
    val currentPasswordError: Int? = null,
    val newPasswordError: Int? = null,
    val passwordValidationSubject: BehaviorSubject<RefreshParentProfileDataModel.PasswordValidationDataModel> = BehaviorSubject.create(),
    val profileSettingsAvailability: PublishSubject<RefreshParentProfileDataModel.ProfileSettingsAvailabilityDataModel> = PublishSubject.create(),
    val currentPricingPlanStatusSubject: BehaviorSubject<RefreshParentProfileDataModel.CurrentPricingPlanStatusModel> = BehaviorSubject.create(),
    val currentFamilyPlanState: CurrentFamilyPricingPlanResponse? = null
) {
    /**
     * The out projection lets the three differently typed subjects share one list.
     */
    fun getModelSubjects(): List<Subject<out RefreshParentProfileDataModel>> {
        return listOf(
            passwordValidationSubject,
            profileSettingsAvailability,
            currentPricingPlanStatusSubject
        )
    }

    companion object {
        /**
         * Each call creates new subjects, so two defaults never share emissions.
         */
        fun default() = RefreshParentProfileUiModel()
    }
}

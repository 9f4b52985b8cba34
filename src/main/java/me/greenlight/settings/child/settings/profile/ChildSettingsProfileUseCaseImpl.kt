/*
 * Maps each profile-screen action to a Flowable of states. Most clicks map straight to a matching
 * state; the email, change-password, gender and start actions first read the stored user role, a
 * feature toggle or vendor status when the action is handled. The ViewModel reaches this through
 * UseCaseTransformer, and the reducer then turns each emitted state into the UI model.
 */
package me.greenlight.settings.child.settings.profile

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.app.refresh.util.VendorsStatusManager
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.wrapWithFlowable
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.isParent
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.settings.R
import me.greenlight.settings.child.settings.profile.ChildSettingsProfileAction.*

class ChildSettingsProfileUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val familyManager: FamilyManager,
    val userRepository: UserRepository,
    val featureToggleProvider: FeatureToggleProvider,
    private val vendorsStatusManager: VendorsStatusManager,
    private val settings: Settings
) : ChildSettingsProfileUseCase {

    // This when is an expression with no else branch, so a new action subtype will not compile
    // until it gets a branch here. ClickGender reads the unspecifiedPronouns toggle on each click
    // and passes the result in its state, and CheckIfUserEmailIsVerified emits only Noop.
    override fun perform(action: ChildSettingsProfileAction) = when (action) {
        is Navigated -> navigated(action)
        is Noop -> noop(action)
        is ChildSettingsProfileAction.Start -> checkHealthStatus(action)
        is ClickName ->  Flowable.just<ChildSettingsProfileState>(ChildSettingsProfileState.ClickName)
        is ClickMobilePhone->  Flowable.just<ChildSettingsProfileState>(ChildSettingsProfileState.ClickMobilePhone)
        is ClickUsername -> Flowable.just<ChildSettingsProfileState>(ChildSettingsProfileState.ClickUsername)
        is ClickChangePassword -> emitChangePasswordFlowable()
        is ClickEmailAddress ->  emitEmailStateByUserRole()
        is ClickDateOfBirth -> Flowable.just<ChildSettingsProfileState>(ChildSettingsProfileState.ClickDateOfBirth)
        is ClickGender -> Flowable.just<ChildSettingsProfileState>(ChildSettingsProfileState.ClickGender(featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.unspecifiedPronouns)))
        is ShowRequestDialog -> Flowable.just<ChildSettingsProfileState>(ChildSettingsProfileState.ShowRequestDialog(action.selectedOptionTitle))
        is DismissRequestDialog -> Flowable.just<ChildSettingsProfileState>(ChildSettingsProfileState.DismissRequestDialog)
        is ClickContactSupport -> Flowable.just<ChildSettingsProfileState>(ChildSettingsProfileState.ContactSupportClicked)
        is CheckIfUserEmailIsVerified -> Flowable.just<ChildSettingsProfileState>(ChildSettingsProfileState.Noop)
    }

    /**
     * Parents open the email address screen directly; other roles get a request dialog instead.
     */
    private fun emitEmailStateByUserRole(): Flowable<ChildSettingsProfileState> {
        return with(settings.getUserRole()) {
            val newState: ChildSettingsProfileState = if (isParent()) {
                ChildSettingsProfileState.ClickEmailAddress(false)
            } else {
                // Builds the same state that the ShowRequestDialog action produces, here with the
                // email address string resource as its argument.
                ChildSettingsProfileState.ShowRequestDialog(R.string.settings_email_address)
            }
            newState.wrapWithFlowable()
        }
    }

    // Started carries the role from the Start action plus the negation of isVendorDown for
    // GALILEO: if the vendor is down the flag is false, otherwise true. The status is read once
    // for each Start and is not observed afterwards.
    private fun checkHealthStatus(action: ChildSettingsProfileAction.Start): Flowable<ChildSettingsProfileState> {
        return Flowable.just(ChildSettingsProfileState.Started(
            action.currentUserRole,
            vendorsStatusManager.isVendorDown(VendorsStatusManager.Vendor.GALILEO).not()))
    }

    private fun emitChangePasswordFlowable(): Flowable<ChildSettingsProfileState> {
        // Reads the toggle on every click: when it is enabled the V2 screen opens, otherwise the
        // older change-password screen opens.
        val changePasswordState: ChildSettingsProfileState = if (featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.v2ChangePassword)) {
            ChildSettingsProfileState.OpenV2ChangePassword
        } else {
            ChildSettingsProfileState.OpenChangePassword
        }
        return Flowable.just(changePasswordState)
    }

    // Both handlers ignore their action argument and emit one fixed state.
    override fun navigated(action: Navigated) = Flowable.just<ChildSettingsProfileState>(ChildSettingsProfileState.Navigated)

    override fun noop(action: Noop) = Flowable.just<ChildSettingsProfileState>(ChildSettingsProfileState.Noop)
}

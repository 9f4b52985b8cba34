/*
 * Defines the closed set of action messages for the main screen, each a subclass of BaseAction.
 * Actions with payloads are data classes, so two actions are equal when all their fields match,
 * while payload-free actions are singleton objects. Related actions are grouped under nested
 * sealed classes, which lets code branch on a whole group at once.
 */
package me.greenlight.app.main

import android.content.Context
import android.net.Uri
import android.os.Bundle
import java.io.File
import me.greenlight.api.next.data.api.v2.request.OpenDeeplinkRequest
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.UserAction
import me.greenlight.api.v1.model.Wallet
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.platform.refresh.LogoutPopupType
import me.greenlight.arch.base.BaseAction
import me.greenlight.data.model.DashboardMeta
import me.greenlight.data.model.TokenizedCard
import me.greenlight.data.model.UserImages
import me.greenlight.widget.debitcard.DebitCardValue

/**
 * Because the class is sealed, the compiler knows every direct subclass, so a `when` over
 * TDOMainAction can cover all cases without an else branch.
 */
sealed class TDOMainAction : BaseAction()  {
    /**************************** one off actions  ****************************/
    data class Start(val freshStart: Boolean, val cacheDir: File): TDOMainAction()
    /**
     * Carries the push's action string and whether it concerns a child, in place of Start's
     * freshStart flag.
     */
    data class StartFromPush(val cacheDir: File, val action: String, val isChild: Boolean) : TDOMainAction()

    data class Deeplink(
            val cacheDir: File,
            val user: User,
            val dashboardMeta: DashboardMeta,
            val deeplink: Uri
    ) : TDOMainAction()

    /**
     * Differs from Deeplink by carrying an OpenDeeplinkRequest instead of a Uri, plus a buildPath
     * flag.
     */
    data class FetchDeeplink(
            val cacheDir: File,
            val user: User,
            val dashboardMeta: DashboardMeta,
            val buildPath: Boolean,
            val openDeeplinkRequest: OpenDeeplinkRequest
    ) : TDOMainAction()

    data class UpdateUser(val user: User) : TDOMainAction()
    data class UpdateWallet(val wallet: Wallet) : TDOMainAction()

    /**
     * Singleton objects carry no data, so every use refers to the same instance.
     */
    object FetchDebitProcessor : TDOMainAction()
    /**
     * Success and error results are separate actions, with the error passed as a plain String.
     */
    data class TokenizeCard(val debitCardValue: DebitCardValue) : TDOMainAction()
    data class TokenizeCardSuccess(val tokenizedCard: TokenizedCard) : TDOMainAction()
    data class TokenizeCardError(val error: String) : TDOMainAction()

    /**
     * All three fields are nullable, so this action can be built from a partial push payload.
     */
    data class PushNotificationIntent(val bundle: Bundle?, val type: String?, val user: User?) : TDOMainAction()

    object GenericError : TDOMainAction()

    /**************************** toolbar  ****************************/
    object HideToolbar : TDOMainAction()
    object ShowToolbar: TDOMainAction()

    /**************************** toasts ****************************/
    data class ShowToast(val toastMessage: ToastMessage?): TDOMainAction()
    data class LoadingToast(val stringResource: Int): TDOMainAction()

    /**************************** custom card  ****************************/
    sealed class CustomCardFlow : TDOMainAction() {
        data class Start(val role: Role, val allowUnverfiedSources: Boolean, val isNewUser: Boolean) : TDOMainAction()
        object Finish : TDOMainAction()
    }

    /**************************** update toolbar ****************************/
    sealed class UpdateToolbar : TDOMainAction() {
        /**
         * These nested actions extend UpdateToolbar itself, so a `when` on UpdateToolbar needs
         * only these two branches.
         */
        data class SetUserImage(val userImage: UserImages) : UpdateToolbar()
        object ClearUserImage: UpdateToolbar()
    }

    /**************************** children ****************************/
    sealed class ChildAction: TDOMainAction() {
        /**
         * Setting an active child takes the full User, while clearing it needs no data.
         */
        data class SetActiveChild(val child: User): ChildAction()
        object ClearActiveChild: ChildAction()
    }

    /**************************** upgrades ****************************/
    object UpgradePrompt : TDOMainAction()

    /**************************** lineup actions ****************************/
    data class PerformUserAction(val userAction: UserAction) : TDOMainAction()
    /**
     * Completion is identified only by the Int id, whereas PerformUserAction carries the whole
     * UserAction.
     */
    data class CompleteUserAction(val userActionId: Int) : TDOMainAction()

    /**************************** reviews ****************************/
    data class ShowAppRater(val context: Context) : TDOMainAction()
    data class ReviewApp(val platform: String, val didReview: Boolean) : TDOMainAction()
    object CallSupport : TDOMainAction()

    object DismissToast : TDOMainAction()

    /**************************** navigation ****************************/
    object Refresh: TDOMainAction()
    object Logout: TDOMainAction()
    data class LogoutWithPopup(val popupType: LogoutPopupType): TDOMainAction()
    object Noop: TDOMainAction()
    object OpenHelp: TDOMainAction()
    object Navigated: TDOMainAction()
    object OpenAddFundingAccount: TDOMainAction()

    data class ShowCallSupportDialog(val message: String) : TDOMainAction()
    /**
     * Both flags are nullable Booleans, so null is a third state that is distinct from false.
     */
    data class UpdateDeviceAuthStatus(val isAuthShowing: Boolean?, val hasBeenVerified: Boolean?) : TDOMainAction()
    object DismissSpinner : TDOMainAction()
}

package me.greenlight.domain.dashboard.parent

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.domain.dashboard.DashboardAction
import me.greenlight.domain.dashboard.DashboardPresenter
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.dashboard.DashboardUiModel
import me.greenlight.domain.dashboard.DashboardView
import me.greenlight.domain.dashboard.flyup.PayLinkQrCodeFlyUp
import me.greenlight.domain.dashboard.flyup.SavingsRewardFlyUpDataModel
import me.greenlight.domain.dashboard.tryNavigate
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.util.showSharePayLinkQRCodeFlyUp

@AndroidEntryPoint
class ChildDashboardFragment : Fragment(), DashboardView {

    @Inject
    lateinit var activeChild: ActiveChild

    @Inject
    lateinit var presenter: DashboardPresenter

    /**
     * Each fragment instance has its own dialog manager.
     */
    private val dialogManager = GreenlightDialogManager()

    /*

     Rendering

     */

    override fun renderFromState(state: DashboardState, uiModel: DashboardUiModel) {
        // Only these two states cause an effect here; every other state is ignored.
        when (state) {
            is DashboardState.NotDisplayInvestPropIntroScreen -> {
                // The state's nextStep is passed through unchanged with the current child's id.
                presenter.dispatch(DashboardAction.StartChildInvestRiskProfileStatus(child.id, state.nextStep))
            }

            is DashboardState.ShowFundingRewardFlyUp -> {
                savingsRewardFlyUp.apply {
                    dataModel = SavingsRewardFlyUpDataModel(
                        image = state.image,
                        description = state.description,
                        title = state.title,
                        variationKey = state.variationKey
                    )
                    present()
                }
                // The reward is reported as completed right after the fly-up is presented, not
                // when the user closes it.
                presenter.dispatch(DashboardAction.CompleteRewardFlyUp(state.userActionResourceId))
            }

            else -> {
                // Do nothing by default
            }
        }
    }

    /**
     * This fragment reacts only through renderFromState, so plain model updates do nothing.
     */
    override fun render(uiModel: DashboardUiModel) {
        // NO OP
    }

    private fun showAlert(userActionResponse: UserActionResponse) {
        dialogManager.show(
            GreenlightDialogBuilder(
                context = requireContext(),
            ).buildAppRefreshStyleDialog(
                title = getString(R.string.notifications_custom_card_alert_title),
                body = getString(R.string.notifications_custom_card_alert_body),
                neutralText = getString(android.R.string.ok),
                positiveAction = {
                    presenter.dispatch(DashboardAction.DismissUserAction(userActionResponse))
                }
            )
        )
    }

    private fun showCompleteInvestOnboardingDialog() {
        dialogManager.show(
            GreenlightDialogBuilder(
                context = requireContext(),
            ).buildAppRefreshStyleDialog(
                title = getString(R.string.invest_upgrade_plan_approver),
                neutralText = getString(android.R.string.ok)
            )
        )
    }

    // UI Routes
    internal fun openLearnMoveMoney() {
        // The deep link and the navigator lambda both use the same child id, so either route opens
        // the same child.
        tryNavigate(
            Uri.parse("greenlightme://movemoneymove_money_parent_mode_to_savings?child_id=${child.id}")
        ) { navigator ->
            navigator.openFragment("ParentFamilyMemberFragment") {
                ParentFamilyMemberFragment.newInstance(child.id)
            }
        }
    }

    /**
     * The child name is URI-encoded into the money request link, so spaces or "&" in a name stay
     * inside the user parameter.
     */
    private fun handleSharePayLinkQRCodeClicked(state: DashboardState.SharePayLinkQRCodeClicked) {
        requireContext().apply {
            showSharePayLinkQRCodeFlyUp(
                model = PayLinkQrCodeFlyUp.Model(
                    childIndex = state.childIndex,
                    childName = state.childName,
                    childSocialProfileUrl = state.childSocialProfileUrl,
                    childImageUrl = activeChild.imageUrl.orEmpty()
                ),
                onViewEvent = {
                    analytics.logEvent("Pay Link QR Code Viewed")
                },
                action = {
                    val deeplinkUri = "greenlightme://moneyrequest?user=${Uri.encode(state.childName)}"
                    val shareText = getString(
                        R.string.pay_link_qr_code_flyup_template_shareText,
                        deeplinkUri
                    )
                    // Hands the pay link text to the system share sheet
                    startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND).apply {
                                // A plain text type makes the chooser offer only apps that accept
                                // text.
                                type = "text/plain"
                                putExtra(Intent.EXTRA_TEXT, shareText)
                            },
                            null
                        )
                    )
                }
            )
        }
    }

    companion object {
        /**
         * Java callers can call ChildDashboardFragment.newInstance directly, without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(childId: Int): ChildDashboardFragment {
            return ChildDashboardFragment().apply {
                // The child id goes into the fragment arguments so it survives recreation, because
                // the system rebuilds fragments through the no-arg constructor.
                arguments = bundleOf("sdui.dashboard.arg.child_id" to childId)
            }
        }

    }
}

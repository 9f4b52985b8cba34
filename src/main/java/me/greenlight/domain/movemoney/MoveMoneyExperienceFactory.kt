/*
 * Picks which move-money screen Fragment to open from the requested mode, the transaction's source
 * and destination, and feature toggles that are read fresh on each call. The branches are tried in
 * order and the first match wins. The v2 add-money and send-money screens come inside a wrapper
 * fragment that also gets the deep link when the bottom-navigation toggle is on. Cash/invest modes
 * and rule transactions can open a v2 move screen keyed by a child id, an id string and a
 * "MOVE_IN" or "MOVE_OUT" operation. Anything unmatched falls back to the v1 screen with the
 * caller's flags.
 */
package me.greenlight.domain.movemoney

import android.net.Uri
import androidx.fragment.app.Fragment
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.featuretoggle.delegates.CoreFeatureToggleRegistrar
import me.greenlight.movemoney.featuretoggles.MoneyMoveFeatureToggles
import me.greenlight.movemoney.v1.Transaction
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.FUND_PARENT_WALLET_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_DEFUND_CASH_INVEST_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_MODE
import me.greenlight.movemoney.v1.ui.MoveMoneyFragment
import me.greenlight.movemoney.v2.addmoney.AddMoneyFragment
import me.greenlight.movemoney.v2.sendmoney.SendMoneyFragment
import me.greenlight.movemoney.v3.requestmoney.RequestMoneyFragment
import me.greenlight.platform.core.data.movefunds.MoveFundsType
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.FamilyManager

class MoveMoneyExperienceFactory @Inject constructor(
    private val featureToggleProvider: FeatureToggleProvider,
    private val familyManager: FamilyManager,
) {

    /**
     * The defaults mean a parent opening move money with an empty transaction. childId is read
     * only by the rule branch, deepLinkUri only by the wrapper screens, and the three Boolean
     * flags only by the v1 screen.
     */
    fun createMoveMoneyScreen(
        mode: MoveMoneyMode = PARENT_MODE,
        transaction: Transaction = Transaction(),
        isOnboardingFlow: Boolean = false,
        isFirstAppOpen: Boolean = false,
        shouldHideToolbarOnClose: Boolean = false,
        childId: Int? = null,
        deepLinkUri: Uri? = null,
    ): Fragment {
        val isMoveMoneyV2Enabled = featureToggleProvider.isFeatureToggleEnabled(MoneyMoveFeatureToggles.moneyMoveV2)
        val isUseCaseEnabled = featureToggleProvider.isFeatureToggleEnabled(MoneyMoveFeatureToggles.moneyMoveInvestV2)
        val isChildRequestV2Enabled = featureToggleProvider.isFeatureToggleEnabled(MoneyMoveFeatureToggles.childRequestV2)
        return when {
            // Funding the parent wallet needs only the v2 toggle; with it off, this mode falls
            // through to the v1 fallback at the end.
            mode == FUND_PARENT_WALLET_MODE && isMoveMoneyV2Enabled ->
                if (CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider)) {
                    AddMoneyFragmentWrapper.newInstance(deepLinkUri)
                } else {
                    AddMoneyFragment.newInstance()
                }
            // Both cash/invest modes need both v2 toggles, and they use the family manager's
            // active child, not the childId argument.
            mode in listOf(PARENT_FUND_CASH_INVEST_MODE, PARENT_DEFUND_CASH_INVEST_MODE) &&
                isMoveMoneyV2Enabled && isUseCaseEnabled -> {
                val activeChildId = familyManager.activeChild.id.toString()
                // The card id is checked after conversion to a string, and a blank one keeps the
                // v1 screen. Example: PARENT_FUND_CASH_INVEST_MODE with a card id opens v2 with
                // "MOVE_IN"; PARENT_DEFUND_CASH_INVEST_MODE opens it with "MOVE_OUT".
                if (familyManager.activeChild.cardId.toString().isNotBlank()) {
                    moveMoneyV2(
                        activeChildId,
                        familyManager.activeChild.cardId.toString(),
                        if (mode == PARENT_FUND_CASH_INVEST_MODE) "MOVE_IN" else "MOVE_OUT"
                    )
                } else {
                    MoveMoneyFragment.newInstance(
                        mode,
                        transaction,
                        isOnboardingFlow,
                        isFirstAppOpen,
                        shouldHideToolbarOnClose
                    )
                }
            }
            // Only rule-sourced transactions get here; a given childId takes priority over the
            // active child, and other PARENT_MODE transactions reach the v1 fallback.
            mode == PARENT_MODE && transaction.source.type == MoveFundsType.RULE && isMoveMoneyV2Enabled -> {
                val selectedChildId = (childId ?: familyManager.activeChild.id).toString()
                val sourceRuleId = transaction.source.id
                val destinationRuleId = transaction.destination.id
                // A rule on only one side of the transaction decides the direction of the move
                when {
                    sourceRuleId.isNotBlank() && destinationRuleId.isBlank() ->
                        moveMoneyV2(selectedChildId, sourceRuleId, "MOVE_OUT")
                    sourceRuleId.isBlank() && destinationRuleId.isNotBlank() ->
                        moveMoneyV2(selectedChildId, destinationRuleId, "MOVE_IN")
                    // Reached when both rule ids are blank or both are set, e.g. source "" and
                    // destination "", which opens send money for the selected child.
                    CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider) ->
                        SendMoneyFragmentWrapper.newInstance(selectedChildId, deepLinkUri)
                    else ->
                        SendMoneyFragment.newInstance(selectedChildId)
                }
            }
            // The v2 request screen opens only when neither side is preselected; isEmpty is exact,
            // so an id of spaces goes to the v1 screen.
            mode == CHILD_MODE && isChildRequestV2Enabled && transaction.source.id.isEmpty() && transaction.destination.id.isEmpty() ->
                RequestMoneyFragment.newInstance()
            else -> {
                MoveMoneyFragment.newInstance(
                    mode,
                    transaction,
                    isOnboardingFlow,
                    isFirstAppOpen,
                    shouldHideToolbarOnClose
                )
            }
        }
    }

    /**
     * The v2 MoveMoneyFragment is fully qualified because the imported MoveMoneyFragment is the v1
     * class. The second argument holds a rule id or a card id, depending on which branch calls
     * this.
     */
    private fun moveMoneyV2(childId: String, sourceRuleId: String, operation: String): Fragment {
        return me.greenlight.movemoney.v2.movemoney.MoveMoneyFragment.newInstance(
            childId,
            sourceRuleId,
            operation
        )
    }
}

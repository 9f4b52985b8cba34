/*
 * Builds the move money screen Fragment for the invest module by delegating to the app's
 * MoveMoneyExperienceFactory. The invest module's MoveMoneyMode and Transaction are converted to
 * the app's types through the toMoveMoneyMode and toTransaction extension functions. The flags,
 * optional child id and optional deep link Uri are passed through as given.
 */
package me.greenlight.domain.invest.v2.impl

import android.net.Uri

import androidx.fragment.app.Fragment

import javax.inject.Inject

import me.greenlight.domain.invest.v2.toMoveMoneyMode
import me.greenlight.domain.invest.v2.toTransaction
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.invest.dependencies.MoveMoneyExperienceFactoryInterface
import me.greenlight.invest.dependencies.Transaction
import me.greenlight.invest.moneymove.MoveMoneyMode
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class MoveMoneyExperienceFactoryInterfaceImpl @Inject constructor(
    private val moveMoneyExperienceFactory: MoveMoneyExperienceFactory,
) : MoveMoneyExperienceFactoryInterface {
    override fun createMoveMoneyScreen(
        mode: MoveMoneyMode,
        transaction: Transaction,
        isOnboardingFlow: Boolean,
        isFirstAppOpen: Boolean,
        shouldHideToolbarOnClose: Boolean,
        childId: Int?,
        deepLinkUri: Uri?
    ): Fragment =
        moveMoneyExperienceFactory.createMoveMoneyScreen(
            mode = mode.toMoveMoneyMode(),
            transaction = transaction.toTransaction(),
            isOnboardingFlow = isOnboardingFlow,
            isFirstAppOpen = isFirstAppOpen,
            shouldHideToolbarOnClose = shouldHideToolbarOnClose,
            childId = childId,
            deepLinkUri = deepLinkUri,
        )
}

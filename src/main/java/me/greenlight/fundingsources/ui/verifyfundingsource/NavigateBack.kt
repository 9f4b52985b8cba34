/*
 * Adapts the result back navigator into a plain callback that leaves the screen without sending
 * any result.
 */
package me.greenlight.fundingsources.ui.verifyfundingsource

import com.ramcosta.composedestinations.result.ResultBackNavigator

private class NavigateBack(private val navigator: ResultBackNavigator<VerifyFundingSourceScreenResult>) :
    () -> Unit {
    override fun invoke() {
        navigator.navigateBack()
    }
}

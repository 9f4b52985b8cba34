/*
 * Adapts the result back navigator into a one-argument callback, so a caller can hand a
 * verification result back while leaving the screen.
 */
package me.greenlight.fundingsources.ui.verifyfundingsource

import com.ramcosta.composedestinations.result.ResultBackNavigator

private class NavigateBackWithResult(private val navigator: ResultBackNavigator<VerifyFundingSourceScreenResult>) :
    (VerifyFundingSourceScreenResult) -> Unit {
    override fun invoke(result: VerifyFundingSourceScreenResult) {
        navigator.navigateBack(result)
    }
}

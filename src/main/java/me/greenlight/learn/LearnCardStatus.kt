/*
 * Callbacks for a learn card's ready, loading and error states.
 */
package me.greenlight.learn

import android.view.View

interface LearnCardStatus {
    fun onReady(instantAnalysisTooltip: View)
    fun onLoading(instantAnalysisTooltip: View)
    fun onError(throwable: Throwable)
}

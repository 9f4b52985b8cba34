/*
 * Describes the screen as one data-class snapshot, so a changed state can be built with copy()
 * from the previous one; INITIAL_STATE starts with loading true, counts at zero, the title empty
 * and every nullable field null.
 */
package me.greenlight.learn.ui.segment.outro

import android.graphics.Bitmap
import me.greenlight.learn.data.graphql.fragment.Quest
import me.greenlight.learn.data.model.EndLessonData
import me.greenlight.learn.ui.model.CertificateData

data class OutroSegmentViewState(
    val loading: Boolean,
    val title: String,
    val totalXps: Int,
    val totalCoins: Int,
    var thumbnail: String?,
    var successThumbnail: String?,
    var setRating: Boolean,
    val startAnimations: Boolean,
    val outroData: EndLessonData?,
    val quest: Quest?,
    val certificateData: CertificateData?,
    val claimRewardImageBitmap: Bitmap?,
) {
    companion object {
        val INITIAL_STATE = OutroSegmentViewState(
            loading = true,
            title = "",
            totalXps = 0,
            totalCoins = 0,
            thumbnail = null,
            successThumbnail = null,
            setRating = false,
            startAnimations = false,
            outroData = null,
            quest = null,
            certificateData = null,
            claimRewardImageBitmap = null,
        )
    }
}

/*
 * Lists the one-off actions the outro segment can request, each a payload-free singleton or a data
 * class holding the values that action needs.
 */
package me.greenlight.learn.ui.segment.outro

import android.graphics.Bitmap
import me.greenlight.learn.ui.model.CertificateData

/**
 * Being sealed, all subclasses live in this file, so a when over these effects can be exhaustive
 * without an else branch.
 */
sealed class OutroSegmentSideEffect {
    object GoToHome : OutroSegmentSideEffect()

    data class ShowShareIntent(
        val imageBitmap: Bitmap,
        val intentTitle: String,
        val shareText: String
    ) : OutroSegmentSideEffect()

    data class OpenLink(val url: String) : OutroSegmentSideEffect()

    data class SaveCertificate(val imageBitmap: Bitmap) : OutroSegmentSideEffect()

    data class GoToNextLessonInQuest(val lessonId: String) : OutroSegmentSideEffect()

    object GoToParentFirstTime : OutroSegmentSideEffect()

    object RetakeLesson : OutroSegmentSideEffect()

    data class ShowRedeemModal(
        val questName: String,
        val reward: String,
        val certificateData: CertificateData
    ) : OutroSegmentSideEffect()
}

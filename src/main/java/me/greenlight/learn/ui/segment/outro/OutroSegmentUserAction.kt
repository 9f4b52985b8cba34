/*
 * Defines the closed set of actions a user can take on this screen, each variant carrying only the
 * values its handler needs; because the class is sealed, a `when` over it can cover every case
 * without an else branch.
 */
package me.greenlight.learn.ui.segment.outro

import me.greenlight.learn.data.model.EndLessonData
import me.greenlight.learn.ui.model.CertificateData

sealed class OutroSegmentUserAction {
    data class ViewScreen(val data: EndLessonData) : OutroSegmentUserAction()
    data class Close(val isParentSampleLesson: Boolean) : OutroSegmentUserAction()
    /**
     * RetakeLesson carries no data, so one shared object instance stands for every retake request.
     */
    object RetakeLesson : OutroSegmentUserAction()
    data class NextLessonInQuest(val lessonId: String) : OutroSegmentUserAction()
    data class ShowRedeemModal(
        val isQuest: Boolean,
        val questName: String,
        val reward: String,
        val profileType: String,
        val certificateData: CertificateData?,
    ) : OutroSegmentUserAction()

    data class ShareRewardClicked(
        val questName: String,
        val reward: String,
    ) : OutroSegmentUserAction()

    data class SaveCertificateClicked(
        val questName: String,
        val reward: String,
    ) : OutroSegmentUserAction()

    data class TermsClicked(val url: String) : OutroSegmentUserAction()
}

/*
 * Holds one snapshot of the intro segment screen's state: a loading flag, earned versus total XP
 * and coins, the lesson's segment list, display texts and theme, and whether a quest info dialog
 * is shown along with its data.
 */
package me.greenlight.learn.ui.segment.intro

import me.greenlight.learn.data.graphql.fragment.Lesson
import me.greenlight.learn.data.graphql.fragment.Quest
import me.greenlight.learn.ui.model.ColorTheme
import me.greenlight.learn.ui.model.QuestInfoDialogData

data class IntroSegmentViewState(
    val loading: Boolean,
    val earnedXps: Int,
    val totalXps: Int,
    val segmentList: List<Lesson.Segment>,
    val lessonId: String,
    val coins: Int,
    val totalCoins: Int,
    var firstTime: Boolean,
    var thumbnail: String?,
    var stars: Int,
    var title: String?,
    var description: String?,
    val colorTheme: ColorTheme,
    val questData: Quest?,
    val isQuestInfoDialogShown: Boolean,
    val questInfoDialogData: QuestInfoDialogData?,
)

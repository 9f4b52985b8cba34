/*
 * Builds fixed LearnDashboardState values for previews: an engaged user with completed lessons and
 * an empty user with none. Both states share the same three summaries and three subjects and
 * report SUCCESS. They differ in the selected summary, the wallet fields, the completed lessons
 * and the completion of lessons inside each theme. Theme lessons come from the private helpers,
 * which all call createLessonWithCompletion, so completion is decided in one place by whether a
 * Completion object is attached.
 */
package me.greenlight.learn.ui.dashboard

import java.util.Date

import me.greenlight.learn.data.graphql.SummaryDashboardQuery
import me.greenlight.learn.data.graphql.fragment.LessonWithCompletion
import me.greenlight.learn.data.graphql.fragment.SummarySubject

object PreviewData {

    /**
     * The default argument supplies three completed lessons, and callers can pass another list,
     * such as an empty one, to preview this layout with no finished lessons. Each of the two
     * themes has exactly one completed lesson out of three: the first for Spending and the second
     * for Investing.
     */
    fun engagedUserState(
        completedLessons: List<LessonWithCompletion> = listOf(
            createLessonWithCompletion("Complete Sample", true),
            createLessonWithCompletion("Complete Sample", true),
            createLessonWithCompletion("Complete Sample", true)
        )
    ) =
        LearnDashboardState(
            viewState = LearnDashboardViewState.SUCCESS,
            summaries = listOf(
                LearnUserSummary(-1, "First", null),
                LearnUserSummary(-1, "Second", null),
                LearnUserSummary(-1, "Third", null)
            ),
            currentIndex = 0,
            currentSummaryTitle = "First",
            walletInitialsItems = emptyList(),
            hasAvailableWallets = false,
            numberOfWallets = 2,
            amountOfWallets = 2,
            userId = "1",
            summarySubjects = listOf(
                SummarySubject("1" , "Banking"),
                SummarySubject("2" , "Finance"),
                SummarySubject("3" , "Savings")
            ),
            completedLessons = completedLessons,
            themeLessons = listOf(
                SummaryDashboardQuery.ThemeLesson(
                    listOf(
                        createCompleteThemeLesson("Complete Sample 1"),
                        createIncompleteThemeLesson("Sample 2"),
                        createIncompleteThemeLesson("Sample 3")
                    ),
                    title = "Spending"
                ),
                SummaryDashboardQuery.ThemeLesson(
                    listOf(
                        createIncompleteThemeLesson("Sample 1"),
                        createCompleteThemeLesson("Complete Sample 2"),
                        createIncompleteThemeLesson("Sample 3")
                    ),
                    title = "Investing"
                )
            )
        )

    /**
     * Selects the last summary (index 2, title Third) and reports wallets as available while both
     * wallet counts are zero. No lesson carries a completion, whether in the completed list or in
     * either two-lesson theme.
     */
    fun emptyUserState() =
        LearnDashboardState(
            viewState = LearnDashboardViewState.SUCCESS,
            summaries = listOf(
                LearnUserSummary(-1, "First", null),
                LearnUserSummary(-1, "Second", null),
                LearnUserSummary(-1, "Third", null)
            ),
            currentIndex = 2,
            currentSummaryTitle = "Third",
            walletInitialsItems = emptyList(),
            hasAvailableWallets = true,
            numberOfWallets = 0,
            amountOfWallets = 0,
            userId = "1",
            summarySubjects = listOf(
                SummarySubject("1" , "Banking"),
                SummarySubject("2" , "Finance"),
                SummarySubject("3" , "Savings")
            ),
            completedLessons = listOf(),
            themeLessons = listOf(
                SummaryDashboardQuery.ThemeLesson(
                    listOf(
                        createIncompleteThemeLesson("Sample 1"),
                        createIncompleteThemeLesson("Sample 2")
                    ),
                    title = "Spending"
                ),
                SummaryDashboardQuery.ThemeLesson(
                    listOf(
                        createIncompleteThemeLesson("Sample 1"),
                        createIncompleteThemeLesson("Sample 2")
                    ),
                    title = "Investing"
                )
            )
        )

    /**
     * Wraps an uncompleted lesson in a theme Lesson; it differs from createCompleteThemeLesson
     * only in the completion flag passed on.
     */
    private fun createIncompleteThemeLesson(title: String): SummaryDashboardQuery.Lesson {
        return SummaryDashboardQuery.Lesson("lessonWithCompletion",
            createLessonWithCompletion(title, false))
    }

    private fun createCompleteThemeLesson(title: String): SummaryDashboardQuery.Lesson {
        return SummaryDashboardQuery.Lesson("lessonWithCompletion",
            createLessonWithCompletion(title, true))
    }

    /**
     * Every lesson gets id "1", so ids cannot tell preview lessons apart. A completed lesson gets
     * a Completion stamped with the current time, and an incomplete one gets null.
     */
    private fun createLessonWithCompletion(title: String, completed: Boolean): LessonWithCompletion {
        return LessonWithCompletion(
            LessonWithCompletion.Lesson("1", title, null, null, null),
            if (completed) LessonWithCompletion.Completion("1", Date()) else null
        )
    }

}

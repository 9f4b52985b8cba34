/*
 * Models each kind of row on the parent home screen, and each subclass fixes its own
 * ParentVisibilityHomeItemType tag.
 */
package me.greenlight.learn.ui.model

/**
 * itemType is set by each subclass's constructor call, so code can branch on the tag without
 * checking the subclass.
 */
sealed class ParentVisibilityHomeItem(val itemType: ParentVisibilityHomeItemType) {

    data class ChildSummaryItem(val level: String, val completedLessonCount: String) :
        ParentVisibilityHomeItem(ParentVisibilityHomeItemType.HOME_ITEM_CHILD_SUMMARY)

    /**
     * The lessons list may contain null entries, and code that reads it must handle them.
     */
    data class LatestChallengesItem(val lessons: List<LessonCatalogWithCompletion?>) :
        ParentVisibilityHomeItem(ParentVisibilityHomeItemType.HOME_ITEM_LATEST_CHALLENGES)

    data class SubjectsItem(val subjectList: List<SubjectItem>) :
        ParentVisibilityHomeItem(ParentVisibilityHomeItemType.HOME_ITEM_SUBJECTS)

    data class LessonCatalogItem(val themeLessons: List<LessonCatalog?>) : ParentVisibilityHomeItem(ParentVisibilityHomeItemType.HOME_ITEM_LESSON_CATALOG)

}

/*
 * Names each analytics event as an enum constant whose `event` string is the text it stands for.
 * The strings follow no single convention: some are kebab-case and others Title Case with spaces.
 * A string therefore cannot be derived from the constant name and must always be read from
 * `event`.
 */
package me.greenlight.learn.util.constants

enum class LearnEvents(val event: String) {
    BADGE_COLLECTIONS_VIEWED("badge-collections-viewed"),
    LEARN_HOME_SCREEN_VIEWED("learn-home-screen-viewed"),
    LEARN_LESSON_SELECTED("learn-lesson-selected"),
    LEARN_GAME_STATUS_TAPPED("learn-game-status-tapped"),
    LEARN_SUBJECT_FILTER_SELECTED("learn-subject-filter-selected"),
    LEARN_SPLASH_PAGE_VIEWED("learn-splash-page-viewed"),
    GL_LEARN_SHARED("gl-learn-shared"),
    CTA_TAPPED("cta-tapped"),
    /**
     * Same words as CTA_TAPPED in another format, so the two strings never compare equal.
     */
    CTA_TAPPED2("CTA Tapped"),
    REWARD_REDEEMED("reward-redeemed"),
    LEARN_REWARDS_SHOP_VIEWED("Learn Rewards Shop Viewed"),
    REWARD_TAPPED("Reward Tapped"),
    LESSON_INTRO_VIEWED("lesson-intro-viewed"),
    LESSON_STARTED("lesson-started"),
    LESSON_OUTRO_VIEWED("lesson-outro-viewed"),
    VIDEO_LOADING_FAILED("Video Loading Failed"),
    VIDEO_RETRY_TAPPED("Video Retry Tapped"),
    LESSON_COMPLETED("Lesson Completed"),
    LEVEL_UP_PARENT_VISIBILITY_VIEWED("Level Up Parent Visibility Viewed"),
    LEVEL_UP_PARENT_VISIBILITY_LESSON_DETAILS_VIEWED("Level Up Parent Visibility Lesson Details Viewed"),
    LEVEL_UP_VIDEO_PLAYED("Level Up Video Played"),
    LEVEL_UP_EXITED("Level Up Exited"),
    LEVEL_UP_REFERRAL_MODAL_VIEWED("Level Up Referral Modal Viewed"),
    LEVEL_UP_REFERRAL_SHARED("Level Up Referral Shared"),
    PARENT_LEARN_DASHBOARD_VIEWED("Parent Learn Dashboard Viewed"),
    /**
     * The names from here through INVITE_CHILD_TAPPED omit the "Level Up" prefix that their
     * strings carry.
     */
    INVITE_FLY_UP_VIEWED("Level Up Invite Flyup Viewed"),
    LESSON_OPENED("Level Up Lesson Opened"),
    TRY_OUT_TAPPED("Level Up Try Out Tapped"),
    TOPIC_TAPPED("Level Up Topic Tapped"),
    INVITE_CHILD_TAPPED("Level Up Invite Child Tapped"),
    QUEST_PROGRESS_VIEWED("Quest Progress Viewed"),
    QUEST_SELECTED("Quest Selected"),
    REDEMPTION_SCREEN_VIEWED("Redemption Screen Viewed"),
    REWARD_SAVED("Reward Saved"),
    MY_REWARDS_VIEWED("My Rewards Viewed"),
    MY_REWARDS_FILTERED("My Rewards Filtered"),
    LEVEL_UP_PROGRESS_SYNC_VIEWED("Level Up Progress Sync Viewed"),
    LEVEL_UP_PROGRESS_SYNCED("Level Up Progress Synced")
}

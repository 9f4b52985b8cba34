/*
 * Holds the fixed strings used as analytics property values, such as screen sources, quest states
 * and profile types, each read through `value`. Several strings differ only in case or separators,
 * so choose by constant, not by text.
 */
package me.greenlight.learn.util.constants

enum class LearnEventsValues(val value: String) {
    ENTRY_POINT_NAME("Learn Entry Point"),
    PRODUCT("Learn"),
    ENGAGED("engaged"),
    UNENGAGED("unengaged"),
    LEARN_HOME("learn home"),
    LESSON_LIST("lesson list"),
    UP_NEXT("up next"),
    FIRST_TIME("first time"),
    RETRY("retry"),
    NO_VIDEO_URL_PROVIDED("No video url was provided"),
    COMPLETE("complete"),
    INCOMPLETE("incomplete"),
    PARENT_VISIBILITY_RECENTLY_COMPLETED("parent visibility recently completed"),
    PARENT_VISIBILITY_CATALOG("parent visibility catalog"),
    PARENT_VISIBILITY_LESSON_DETAILS("parent visibility lesson details"),
    PARENT_VISIBILITY_REWARD("parent visibility reward"),
    SHARE_LESSON_WITH_CHILD("share lesson with child"),
    LEVEL_UP_FREE_WELCOME_SCREEN("Level Up Free Welcome Screen"),
    LEVEL_UP_FREE_TEEN_REG("Level Up End of Teen Reg"),
    PARENT_LEVEL_UP("Parent Level Up"),
    PARENT_VISIBILITY_LEVEL_UP("Parent Visibility Level Up"),
    CHILD_LEVEL_UP("Child Level Up"),
    /**
     * These match LEVEL_UP_FREE and LEVEL_UP_PAID in GeneralConstants character for character.
     */
    FREE("free"),
    PAID("paid"),
    LEVEL_UP_REWARD_SHOP("Level Up Reward Shop"),
    LEVEL_UP_DASHBOARD("Level Up Dashboard"),
    SHARE_INVITE("share invite"),
    QUEST_INFO("Quest Info"),
    PROGRESS_SCREEN("progress screen"),
    /**
     * Snake_case, unlike FIRST_TIME ("first time"), so the two never compare equal;
     * QUEST_COMPLETED ("completed") likewise differs from COMPLETE ("complete").
     */
    QUEST_FIRST_TIME("first_time"),
    QUEST_IN_PROGRESS("in_progress"),
    QUEST_COMPLETED("completed"),
    LESSON_INTRO("lesson intro"),
    QUEST_RETRY_KEEP_PLAYING("Quest retry keep playing"),
    KEEP_PLAYING("keep playing"),
    TRY_AGAIN("try again"),
    LEVEL_UP_OUTRO_SCREEN("Level Up Outro screen"),
    LEVEL_UP_REFERRAL_MODAL("Level Up Referral Modal"),
    SHARE_REFERRAL("Share Referral"),
    SHARE_REWARD("Share Reward"),
    LEVEL_UP_REWARD_REDEMPTION("Level Up Reward Redemption")
}

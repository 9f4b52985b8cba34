/*
 * Lists the property keys attached to analytics events, each as an enum constant whose `value` is
 * the key string. Most keys are snake_case, but a few are not. Take the key from `value` rather
 * than from the constant name.
 */
package me.greenlight.learn.util.constants

enum class LearnEventsProperties(val value: String) {
    SUBJECT_SELECTED("subject_selected"),
    STATE("state"),
    XP_TO_NEXT_LEVEL("xp_to_next_level"),
    REWARD_NAME("reward_name"),
    COST("cost"),
    USER_REMAINING_COINS("user_remaining_coins"),
    USER_COINS("user_coins"),
    LESSON_NAME("lesson_name"),
    LESSON_SCORE("lesson_score"),
    LESSON_STATUS("lesson_status"),
    LESSON_THEME("lesson_theme"),
    LESSON_SUBJECT("lesson_subject"),
    NAME("name"),
    PRODUCT("product"),
    /**
     * These three keys are Title Case with spaces, unlike the snake_case keys around them.
     */
    BADGE("Badge"),
    BADGE_NAME("Badge Name"),
    BADGE_SUBTITLE("Badge Subtitle"),
    RECOMMENDATION_SOURCE("recommendation_source"),
    RECOMMENDATION_TYPE("recommendation_type"),
    MAX_COINS("max_coins"),
    /**
     * The constant name and the key text differ here, so searching for one will not find the
     * other.
     */
    IMAGE("image_thumbnail"),
    GAME_METRIC("game_metric"),
    XP("xp"),
    COINS("coins"),
    HEARTS("hearts"),
    ERROR_MESSAGE("error_message"),
    SUBJECT("subject"),
    SCORE("score"),
    CHILD_FIRST_NAME("child_first_name"),
    /**
     * camelCase, the only key in that form.
     */
    FIRST_TIME_EXPERIENCE("firstTimeExperience"),
    SOURCE("source"),
    LEVEL_UP_VERSION("level_up_version"),
    REFERRAL_MESSAGE("referral_message"),
    REFERRAL_REWARD("referral_reward"),
    LEVEL_UP_PROFILE_TYPE("level_up_profile_type"),
    LEARN_PROFILE_ID("learn_profile_id"),
    CHANNEL("channel"),
    REWARD("reward"),
    QUEST_NAME("quest_name"),
    QUEST_STATUS("quest_status"),
    QUEST_PROGRESS("quest_progress"),
    PART_OF_QUEST("part_of_quest"),
    FILTER_SELECTED("filter_selected"),
    REWARD_TYPE("reward_type"),
    REDEEMED("redeemed"),
    REFERRAL_CTA_PRESENT("referral_cta_present")
}

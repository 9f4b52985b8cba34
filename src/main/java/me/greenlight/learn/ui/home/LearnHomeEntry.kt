package me.greenlight.learn.ui.home

/**
 * Represent the entry point on the Viewpager
 */
public enum class LearnHomeEntry() {
    /**
     * represent the index position in the viewpager
     */
    RECOMMENDATION,

    /**
     * represent the index position in the viewpager
     */
    LESSON_LIST,
}

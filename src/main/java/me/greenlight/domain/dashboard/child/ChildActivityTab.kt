package me.greenlight.domain.dashboard.child

/**
 * The tab of the child home that a navigation request opens; passed by name under
 * [ChildHomeFragmentSDUi.CHILD_TAB_KEY].
 */
enum class ChildActivityTab {
    Ssg
}

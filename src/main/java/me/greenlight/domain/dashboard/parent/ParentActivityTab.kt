package me.greenlight.domain.dashboard.parent

/**
 * The tab of the parent home that a navigation request opens; passed by name under
 * [ParentHomeFragment.PARENT_TAB_KEY].
 */
enum class ParentActivityTab {
    Invest
}

package me.greenlight.give.navigation

/**
 * A collection of fragment tags for the give module
 */
object GiveFragmentTags {
    /**
     * Same string as ChildGiveFragment.TAG, which is defined separately there.
     */
    const val CHILD_GIVE_FRAGMENT = "ChildGiveFragment"
    const val PARENT_GIVE_FRAGMENT = "ParentGiveFragment"
}

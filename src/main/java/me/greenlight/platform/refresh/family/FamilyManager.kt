/*
 * Loads the active parent and child from a pluggable cache the first time each is read, and lists
 * the family as the parent followed by its children. The default NoOpCache returns fresh empty
 * objects and discards anything saved.
 */
package me.greenlight.platform.refresh.family

class FamilyManager(val cache: FamilyManagerCache = FamilyManagerCache.NoOpCache) {

    /**
     * Loaded once on first read; later changes in the cache are not seen by this instance.
     */
    val activeChild by lazy {
        cache.loadActiveChild()
    }

    val activeParent by lazy {
        cache.loadActiveParent()
    }

    /**
     * Rebuilt on every read from the parent's current children, with the parent first.
     */
    val familyMembers: List<ActiveUser>
        get() {
            return mutableListOf<ActiveUser>().apply {
                add(activeParent)
                addAll(activeParent.children)
            }
        }

    interface FamilyManagerCache {
        fun loadActiveParent(): ActiveParent
        fun loadActiveChild(): ActiveChild

        fun saveActiveParent(activeParent: ActiveParent)
        fun saveActiveChild(activeChild: ActiveChild)

        object NoOpCache : FamilyManagerCache {
            override fun loadActiveParent(): ActiveParent {
                return ActiveParentImpl()
            }

            override fun loadActiveChild(): ActiveChild {
                return ActiveChildImpl()
            }

            override fun saveActiveParent(activeParent: ActiveParent) { }
            override fun saveActiveChild(activeChild: ActiveChild) { }
        }

    }

}

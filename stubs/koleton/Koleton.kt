// Stand-in for the koleton skeleton-loading library (com.ericktijerou.koleton), which the registry does
// not serve. Plain working replacement: a skeleton covers its target with a grey placeholder until it
// is hidden. Only the members that the app calls.
package koleton

import android.content.Context
import koleton.skeleton.Skeleton

object Koleton {
    private val loader = SkeletonLoader()

    fun skeletonLoader(context: Context): SkeletonLoader = loader
}

class SkeletonLoader internal constructor() {
    fun load(skeleton: Skeleton) = skeleton.show()
}

/*
 * Contract for legacy use cases: each action is turned into a Flowable stream of zero or more
 * states.
 */
package me.greenlight.platform.arch.legacy

import io.reactivex.Flowable

@Deprecated("Deprecated in favor of me.greenlight.platform.arch components - https://wiki.example/spaces/MOBILE/pages/2062844045/Tech+Spec+Android+core+architecture+simplification")
interface UseCase<Action, State> {
    fun perform(action: Action): Flowable<out State>
}

/*
 * Maps a UseCaseAction to a stream of resulting actions for UseCaseMiddleware.
 */
package me.greenlight.arch.redux.middleware

import io.reactivex.Flowable
import me.greenlight.arch.redux.Action

interface UseCase {
    fun perform(action: Action): Flowable<out Action>
}

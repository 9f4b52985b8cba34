@file:JvmName("OptimizelyRepositoryKt")

package me.greenlight.data.repository

import io.reactivex.Flowable
import me.greenlight.api.next.data.api.v2.reponse.optimizely.OptimizelyEventTrack
import me.greenlight.arch.base.BaseState

/** Tracks an [OptimizelyEventTrack] event and "swallows" any errors, and maps the current state to any of the streams we are returning **/
fun <State: BaseState> OptimizelyRepository.trackEvent(state: State, anonymousId: String, event: OptimizelyEventTrack): Flowable<out State> =
    trackEvent(anonymousId = anonymousId, event = event)
        .toFlowable()
        .map { state }
        .onErrorReturn { state }

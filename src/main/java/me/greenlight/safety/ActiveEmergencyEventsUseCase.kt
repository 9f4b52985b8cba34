/*
 * Contract for fetching at most one emergency event dispatch, with None meaning that there is no
 * event.
 */
package me.greenlight.safety

import io.reactivex.Single

import me.greenlight.platform.refresh.base.EmergencyEventDispatch

interface ActiveEmergencyEventsUseCase {

  sealed class OptionalEventDispatch {
    data class Dispatch(val emergencyEventDispatch: EmergencyEventDispatch) : OptionalEventDispatch()
    object None : OptionalEventDispatch()
  }

  fun getEmergencyEvent(): Single<OptionalEventDispatch>
}

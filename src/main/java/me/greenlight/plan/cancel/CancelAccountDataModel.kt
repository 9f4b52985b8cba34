/*
 * Payloads the view renders directly; the reducer pushes LoadingDataModel(true) on Loading.
 */
package me.greenlight.plan.cancel

sealed class CancelAccountDataModel {
    data class LoadingDataModel(val loading: Boolean) : CancelAccountDataModel()
}

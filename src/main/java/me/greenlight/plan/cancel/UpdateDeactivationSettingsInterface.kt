/*
 * Implementers supply the two setting updates, and updateDeactivationSettings runs them in order,
 * type first and then the pending flag.
 */
package me.greenlight.plan.cancel

interface UpdateDeactivationSettingsInterface {

    /**
     * Interface to update Deactivation Settings
     *
     * */

    fun updateDeactivationType()

    fun updateDeactivationPending()

    fun updateDeactivationSettings() {
        updateDeactivationType()
        updateDeactivationPending()
    }


}

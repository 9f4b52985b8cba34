/*
 * Supplies a single shared callback for progress dialog actions that does nothing when invoked.
 */
package me.greenlight.ssg.save.goal.edit

internal object EmptyProgressDialogAction : Function0<Unit> {
    override fun invoke() = Unit
}

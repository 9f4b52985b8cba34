/*
 * Actions a role-selection screen can send; the kid-first registration flow has its own child-role
 * click.
 */
package me.greenlight.onboarding.selectrole

sealed class SelectRoleAction {
    object Start : SelectRoleAction()

    object ClickParentRole : SelectRoleAction()

    object ClickChildRole : SelectRoleAction()

    sealed class KidFirstRegAction : SelectRoleAction() {
        object ClickChildRole : KidFirstRegAction()
    }
}

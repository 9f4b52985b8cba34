/*
 * Lists the five actions the lock-card screen can send to its view model: a parent-experience
 * check and four clicks.
 */
package me.greenlight.debit.v1.lockcard

sealed class LockCardUserAction {
    object CheckIsParentExperience: LockCardUserAction()
    object ClickReportCardLost : LockCardUserAction()
    object ClickReportCardStolen : LockCardUserAction()
    object ClickLockCard : LockCardUserAction()
    object ClickCancel : LockCardUserAction()
}

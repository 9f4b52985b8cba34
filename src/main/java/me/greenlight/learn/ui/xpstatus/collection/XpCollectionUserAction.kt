package me.greenlight.learn.ui.xpstatus.collection

/**
 * User actions the badge collection screen can dispatch.
 */
sealed class XpCollectionUserAction {
    object ViewScreen : XpCollectionUserAction()
}

package me.greenlight.gift.redeem.child

import me.greenlight.platform.refresh.base.RefreshFragment

/**
 * Base of the presenter-driven gift screens: a refresh-host fragment typed by the screen's
 * action, UI model, data model and navigation state.
 */
abstract class BaseTrackedPresentedGiftPresenterFragment<Action, UiModel, DataModel, State> : RefreshFragment()

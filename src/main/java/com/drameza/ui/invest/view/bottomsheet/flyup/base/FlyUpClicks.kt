package com.drameza.ui.invest.view.bottomsheet.flyup.base

/** FlyUp Clicks are actions that are dispatched from the UI */
interface FlyUpClicks

package com.drameza.ui.view.bottomsheet.flyup.base

/**
 * DayOfMonthFlyUpClicks is one sealed family of these events.
 */
interface FlyUpClicks // Marker interface

package me.greenlight.save.ui.save

const val SAVINGS_GOALS_MAXIMUM = 30

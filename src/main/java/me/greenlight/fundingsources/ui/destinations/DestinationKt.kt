package me.greenlight.fundingsources.ui.destinations

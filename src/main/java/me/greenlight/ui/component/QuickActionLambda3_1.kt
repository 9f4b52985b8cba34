package me.greenlight.ui.component

package me.greenlight.app.refresh

package me.greenlight.login.destinations

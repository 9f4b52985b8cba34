package me.greenlight.reactive

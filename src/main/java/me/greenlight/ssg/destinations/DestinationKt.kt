package me.greenlight.ssg.destinations

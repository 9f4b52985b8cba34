package me.greenlight.ssg.spend.control.details

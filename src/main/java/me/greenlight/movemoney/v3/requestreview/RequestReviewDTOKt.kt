package me.greenlight.movemoney.v3.requestreview

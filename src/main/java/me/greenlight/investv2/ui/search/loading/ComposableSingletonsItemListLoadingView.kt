package me.greenlight.investv2.ui.search.loading

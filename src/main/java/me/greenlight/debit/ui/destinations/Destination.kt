package me.greenlight.debit.ui.destinations

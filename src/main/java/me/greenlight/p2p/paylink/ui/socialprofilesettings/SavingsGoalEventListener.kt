package me.greenlight.p2p.paylink.ui.socialprofilesettings

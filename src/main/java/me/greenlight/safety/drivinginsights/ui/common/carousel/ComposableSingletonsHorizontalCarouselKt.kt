package me.greenlight.safety.drivinginsights.ui.common.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import me.greenlight.safety.drivinginsights.R
import me.greenlight.ui.token.GLUiTheme

// Info icon shown in the carousel header
internal val lambda1: @Composable () -> Unit = {
	Icon(
		painter = painterResource(R.drawable.ic_info_circle_filled),
		contentDescription = null,
		tint = GLUiTheme.colors.primary
	)
}

// Placeholder carousel item
internal val lambda2: @Composable () -> Unit = {
	Box(
		Modifier
			.padding(16.dp)
			.size(300.dp)
			.background(Color.Cyan)
	)
}

// Placeholder carousel item
internal val lambda3: @Composable () -> Unit = {
	Box(
		Modifier
			.padding(16.dp)
			.size(300.dp)
			.background(Color.Cyan)
	)
}

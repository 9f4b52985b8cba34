package com.drameza.ui.view

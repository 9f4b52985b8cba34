package com.drameza.ui.invest.view

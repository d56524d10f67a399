package com.tellerel.core.uis

import androidx.recyclerview.widget.LinearSnapHelper

/** Snaps a sideways scrolling row of pictures so that one stands centred when it stops. */
class BannerLinearSnapHelper : LinearSnapHelper()

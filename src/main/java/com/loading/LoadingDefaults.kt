package com.loading

/** The app-wide loading icon and the no-network and no-data page images, set at start-up. */
object LoadingDefaults {
    @JvmField var loadingIcon = 0
    @JvmField var noNetworkImage = 0
    @JvmField var noDataImage = 0
}

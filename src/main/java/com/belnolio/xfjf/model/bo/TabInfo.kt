/*
 * Holds one bottom tab's text, its two icon resources and whether it is chosen.
 */
package com.belnolio.xfjf.model.bo

/**
 * A bottom tab of the main screen. title is what the tab binding shows.
 */
data class TabInfo(
    val tabTitle: String,
    val defaultImgSrc: Int,
    val selectedImgSrc: Int,
    var select: Boolean = false
) {
    /**
     * Read-only alias of tabTitle; it has no setter.
     */
    val title: String
        get() = tabTitle
}

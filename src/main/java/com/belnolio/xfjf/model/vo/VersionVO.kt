package com.belnolio.xfjf.model.vo

/**
 * The newest app version: tipFlag asks to show it, forcedFlag makes the update compulsory.
 */
data class VersionVO(
    val versionNo: String = "",
    val content: String = "",
    val forcedFlag: Boolean = false,
    val tipFlag: Boolean = false
)

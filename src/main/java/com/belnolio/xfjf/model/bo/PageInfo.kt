package com.belnolio.xfjf.model.bo

/**
 * Paging of a list request; pages are numbered from 1.
 */
data class PageInfo(val pageNo: Int = 1, val pageSize: Int = 30)

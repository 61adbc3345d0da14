package com.belnolio.xfjf.model.bo

/**
 * A guide card on the home page: opens detailUrl with its title; bgSrc is the card image.
 */
data class Guide(val title: String, val description: String, val detailUrl: String, val bgSrc: Int)

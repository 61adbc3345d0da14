package com.belnolio.xfjf.model.bo

/**
 * Body of updateUserInfo: the new nickname.
 */
data class UpdateUser(var nickname: String? = null)

package com.belnolio.xfjf.model.vo

/**
 * One app config entry (e.g. "pay_no_login" = "Y"), read through AppUtils.getAppConfig.
 */
data class AppConfigVO(val configKey: String = "", val configValue: String = "")

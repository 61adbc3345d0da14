/*
 * A plain mutable holder: every field is nullable and starts null, so any device fact left unset
 * stays null.
 */
package com.belnolio.xfjf.model.dto

/**
 * Device facts sent with the guest login (tempLogin).
 */
class TempLoginDTO {
    var androidId: String? = null
    var appVersion: String? = null
    var brand: String? = null
    var deviceModel: String? = null
    var mac: String? = null
    var osName: String? = null
    var osVersion: String? = null
    var source: String? = null
    var userAgent: String? = null
    var oaid: String? = null
}

/*
 * Each source string is its constant's name in lowercase, fixed in code, so renaming a constant
 * does not change what is sent.
 */
package enums

/**
 * Where the VIP purchase dialog was opened from; the dialog hands [source] back with the payment
 * request so each screen can tell its own purchases apart.
 */
enum class OpenVipSourceEnum(val source: String) {
    HOME_GET_NUMBER("home_get_number"),
    PHOTO_GET_NUMBER("photo_get_number"),
    SEARCH_RECHARGE_NUMBER("search_recharge_number"),
    SEARCH_UNLOCK_LOOK("search_unlock_look"),
    MINE_GET("mine_get")
}

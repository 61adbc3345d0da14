/*
 * Each goodsCode equals its constant's name but is stored apart from it.
 */
package enums

/**
 * The three VIP goods and the server's goods codes for them.
 */
enum class VipTypeEnum(val goodsCode: String) {
    UN_LIMIT_VIP("UN_LIMIT_VIP"),
    LIMIT50_VIP("LIMIT50_VIP"),
    LIMIT20_VIP("LIMIT20_VIP")
}

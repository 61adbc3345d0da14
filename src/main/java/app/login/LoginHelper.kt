/*
 * Stateless singleton whose one method only forwards to ShareHelper.openCustomerService; it keeps
 * no state and does nothing else.
 */
package app.login

import util.ShareHelper

/**
 * Actions of the guide pages' contact button.
 */
object LoginHelper {

    /**
     * The guide pages' contact button (WebActivity): opens the customer-service chat in WeChat.
     */
    fun openCustomerService() {
        ShareHelper.openCustomerService()
    }
}

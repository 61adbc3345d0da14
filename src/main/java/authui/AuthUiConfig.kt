/*
 * Prepares a PhoneNumberAuthHelper's sign-in page when configure() is called. It hands the helper
 * a layout together with a callback that binds the given view and wires its two click targets. It
 * then adds two agreement entries, each a link name with its page address, and installs an opener
 * that starts a web activity with that entry's name and address as extras. Both click handlers
 * quit the helper's page first; the code-login one then starts LoginCodeActivity from the activity
 * given to the constructor.
 */
package authui

import android.app.Activity
import android.content.Intent
import android.view.View
import listener.OnViewClickListener
import com.belnolio.xfjf.R
import com.belnolio.xfjf.authnumber.AuthNumberCustomWebActivity
import com.belnolio.xfjf.databinding.AuthNumberCustomFullBinding
import com.belnolio.xfjf.ui.activity.home.LoginCodeActivity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * Sets up the one-key sign-in page: its layout R.layout.auth_number_custom_full, whose back image closes the page and
 * whose code-login text goes to LoginCodeActivity, and its two agreement links, which open in
 * AuthNumberCustomWebActivity. A null helper (initAuthHelper not run) leaves nothing to set up.
 */
class AuthUiConfig(private val activity: Activity, private val authHelper: PhoneNumberAuthHelper?) {

    /**
     * Page addresses of the two agreement entries, passed to addPrivacy below together with their
     * link names.
     */
    companion object {
        const val USER_AGREEMENT_URL = "https://cdn.sample.example/html/yszc-xy/yhxy.html"
        const val PRIVACY_POLICY_URL = "https://cdn.sample.example/html/yszc-xy/yszc.html"
    }

    fun configure() {
        val helper = authHelper ?: return
        helper.setPageLayout(R.layout.auth_number_custom_full) { view ->
            val binding = AuthNumberCustomFullBinding.bindView(view)
            binding.backImage.setOnClickListener(object : OnViewClickListener() {
                override fun onViewClick(view: View?) {
                    helper.quitLoginPage()
                }
            })
            // Another number: close this page and sign in with a text-message code instead.
            binding.codeLoginText.setOnClickListener(object : OnViewClickListener() {
                override fun onViewClick(view: View?) {
                    // The helper's page is quit before LoginCodeActivity starts, and the start
                    // uses the constructor's activity rather than the page's view.
                    helper.quitLoginPage()
                    LoginCodeActivity.start(activity)
                }
            })
        }
        // The names keep their book-title brackets; AuthNumberCustomWebActivity strips them for
        // its title.
        helper.addPrivacy("《用户协议》", USER_AGREEMENT_URL)
        helper.addPrivacy("《隐私政策》", PRIVACY_POLICY_URL)
        // The extras keys "url" and "name" must match what AuthNumberCustomWebActivity reads; each
        // entry's name and address arrive here as given to addPrivacy.
        helper.setPrivacyOpener { name, url ->
            activity.startActivity(
                Intent(activity, AuthNumberCustomWebActivity::class.java)
                    .putExtra("url", url)
                    .putExtra("name", name)
            )
        }
    }
}

/*
 * Shows the signed-in user's nickname, phone and avatar, and opens screens that change them or
 * manage the account. The fields are filled from the token user when the view is built, and again
 * whenever a RefreshTokenView event arrives. Logout asks for confirmation through CommonDialog,
 * then LogoutConfirmListener runs a guest login through the view model. The activity registers
 * with the default EventBus in onCreate and unregisters in onDestroy, so it receives refresh
 * events only while it is alive.
 */
package com.belnolio.xfjf.ui.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.android.baselib.util.user.UserUtils
import com.belnolio.xfjf.R
import com.belnolio.xfjf.base.XfjfBaseActivity
import com.belnolio.xfjf.databinding.ActivityMyprofileBinding
import com.belnolio.xfjf.dialog.CommonDialog
import com.belnolio.xfjf.model.bo.EventObject
import com.belnolio.xfjf.viewmodel.MineViewModel
import app.login.AppUtils
import app.login.ImageLoader
import listener.NoDoubleClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.StatusBarUtils

/**
 * 描    述：我的资料
 */
class MyProfileActivity : XfjfBaseActivity<MineViewModel<MyProfileActivity>, ActivityMyprofileBinding>(R.layout.activity_myprofile) {

    /**
     * Launches with a plain intent and no extras, which is why initParams has nothing to read.
     */
    companion object Starter {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyProfileActivity::class.java))
        }
    }
    override fun onRestoreState(savedInstanceState: Bundle?) {

    }

    override fun initParams(bundle: Bundle?) {

    }

    override fun initView() {
        // Gives the spacer view the status bar's height so the content starts below the bar, which
        // onCreate makes translucent.
        mViewBinding.view.layoutParams.height = getStatusBarHeight(activity)
        refreshViewStatus()
    }

    override fun initListener() {
        mViewBinding.llNickname.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                ChangeNameActivity.start(activity)
            }
        })
        mViewBinding.llPhone.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                ChangePhoneActivity.start(activity)
            }
        })
        mViewBinding.llAccountManage.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                AccountManageActivity.start(activity)
            }
        })

        mViewBinding.btvLogout.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // The listener is handed this activity so the dialog's confirm callback can reach
                // its view model and close it.
                CommonDialog.show(activity, "提示", "确认退出登录？", "确认退出", LogoutConfirmListener(this@MyProfileActivity))
            }
        })
    }

    /**
     * A nested class, not an inner one, so the activity is passed in explicitly and held for as
     * long as the dialog keeps the listener.
     */
    class LogoutConfirmListener(private val activity: MyProfileActivity) : CommonDialog.ConfirmListener {
        override fun onConfirm() {
            //游客登录
            val loginDTO = AppUtils.buildLoginDTO(activity.activity)
            // Logging out is a guest login through tempLogin. On success the returned token is
            // stored. On failure the screen still closes and the token is left as it was.
            activity.viewModel.tempLogin(loginDTO, { token -> onLogoutSuccess(activity, token) }, { e -> onLogoutError(activity, e) })
        }

        companion object {
            /**
             * The token is saved before the event is posted, so every subscriber, this activity's
             * onRefreshTokenEvent included, reads the new guest user rather than the old one.
             */
            private fun onLogoutSuccess(activity: MyProfileActivity, token: String) {
                UserUtils.saveToken(token)
                EventBus.getDefault().post(EventObject.RefreshTokenView())
                activity.finish()
            }

            private fun onLogoutError(activity: MyProfileActivity, e: Throwable) {
                activity.finish()
            }
        }

        override fun onCancel() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarTranslucentForImageView(this, getTopView(), true)
        // EventBus throws if the same object registers twice, so the check guards against a
        // repeated register call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN delivery is required because the handler writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshTokenEvent(event: EventObject.RefreshTokenView) {
        refreshViewStatus()
    }

    /**
     * Reads the stored token user on every call, so the view always matches whatever token was
     * saved last; the default avatar is shown when the image fails to load.
     */
    fun refreshViewStatus() {
        val user = UserUtils.getTokenUser().user
        mViewBinding.tevName.text = user.nickname
        mViewBinding.tvPhone.text = user.phone
        ImageLoader.loadUrlWithError(mViewBinding.imgHaed, user.getHeadImgUrl(), R.mipmap.ic_default_avatar)
    }
}

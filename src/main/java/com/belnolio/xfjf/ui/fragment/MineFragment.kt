/*
 * Shows the account header and VIP status on the "mine" screen, and links each entry row to login,
 * VIP purchase, customer service, the app market, sharing, an update check or settings. A purchase
 * is split across time: the VIP dialog's pay request stores openVipSource and selectedGoods, and a
 * later WxPayResult event reads them back. On success a new token is fetched and saved, a success
 * dialog is shown, and RefreshTokenView is posted. That event comes back to onRefreshTokenEvent,
 * which redraws the screen through updateUserInfo. The subscribers only receive events while the
 * fragment is registered, between onCreate and onDestroy.
 */
package com.belnolio.xfjf.ui.fragment

import android.os.Bundle
import android.view.View
import com.android.baselib.ui.base.BindingFragment
import com.android.baselib.util.user.UserUtils
import com.belnolio.xfjf.R
import com.belnolio.xfjf.databinding.FragmentMineBinding
import com.belnolio.xfjf.dialog.OpenVipDialog
import com.belnolio.xfjf.dialog.PaySuccessDialog
import com.belnolio.xfjf.dialog.UpdateDialog
import com.belnolio.xfjf.model.bo.EventObject
import com.belnolio.xfjf.model.vo.GoodsVO
import com.belnolio.xfjf.model.vo.VersionVO
import com.belnolio.xfjf.ui.activity.mine.MyProfileActivity
import com.belnolio.xfjf.ui.activity.mine.MySetActivity
import com.belnolio.xfjf.viewmodel.MineViewModel
import common.CommonUtils
import enums.OpenVipSourceEnum
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import listener.OnViewClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.login.AppUtils
import app.login.ImageLoader
import app.login.OneKeyLoginUtils
import util.ShareHelper

class MineFragment : BindingFragment<MineViewModel<MineFragment>, FragmentMineBinding>() {

    /**
     * Tags purchases opened from this screen; its source string is what onWxPayResult compares
     * openVipSource against.
     */
    private val source = OpenVipSourceEnum.MINE_GET

    /**
     * Holds the source of a pending purchase from this screen; it is set on a pay request and
     * cleared by the first pay result that matches.
     */
    private var openVipSource = ""

    /**
     * Remembers the goods from the latest pay request so they can be shown in PaySuccessDialog; it
     * is not cleared after use, only replaced by the next request.
     */
    private var selectedGoods: GoodsVO? = null

    override fun initData() {
    }

    override fun initView() {
        // Sizes the divider to the status bar height so the content below it clears the status
        // bar.
        binding.divider.layoutParams.height = getStatusBarHeight(mActivity)
        binding.versionCodeText.text = "V1.0.0"
        // Fills the header and VIP area from the stored token user at view setup; later redraws
        // come through RefreshTokenView.
        updateUserInfo()
    }

    override fun initListener() {
        super.initListener()
        binding.mydataLayout.setOnClickListener(object : OnViewClickListener() {
            override fun onViewClick(view: View?) {
                // Registered users go straight to their profile; guests go through the one-key
                // login chain instead.
                if (!UserUtils.isGuest()) {
                    MyProfileActivity.Starter.start(mActivity)
                } else {
                    // Runs two steps in turn: set up the auth helper, then, once it reports a
                    // token, request the login token with 5000 as its second argument and pass the
                    // resulting body to the view model.
                    OneKeyLoginUtils.initAuthHelper(activity!!, object : OneKeyLoginUtils.OneKeyLoginCallback {
                        override fun onTokenReceived(token: String?) {
                            OneKeyLoginUtils.requestLoginToken(mActivity, 5000, object : OneKeyLoginUtils.OneKeyLoginCallback {
                                override fun onSuccess(body: String) {
                                    mViewModel.loginByOneKey(body, object : BiConsumer<MineFragment, String> {
                                        override fun accept(viewInterface: MineFragment, token: String) {
                                            // Saves the token before redrawing, because
                                            // updateUserInfo reads the user back from
                                            // UserUtils.getTokenUser.
                                            UserUtils.saveToken(token)
                                            updateUserInfo()
                                        }
                                    })
                                }

                                override fun onError(msg: String?) {
                                    CommonUtils.toast("一键登录失败")
                                }
                            })
                        }

                        override fun onError(msg: String?) {
                        }
                    })
                }
            }
        })
        binding.vipBenefitLayout.setOnClickListener(object : OnViewClickListener() {
            override fun onViewClick(view: View?) {
                // An unlimited VIP has nothing left to buy, so the tap is ignored.
                if (UserUtils.isUnlimitedVip()) {
                    return
                }
                OpenVipDialog.show(mActivity, source, object : OpenVipDialog.OpenVipListener {
                    // The dialog only reports that payment was requested; the result comes later
                    // as a WxPayResult event, so the source and goods are kept here for matching.
                    override fun onPayRequested(source: String, selectedGoods: GoodsVO) {
                        this@MineFragment.openVipSource = source
                        this@MineFragment.selectedGoods = selectedGoods
                    }
                })
            }
        })
        binding.lxkfLayout.setOnClickListener(object : OnViewClickListener() {
            override fun onViewClick(view: View?) {
                ShareHelper.openCustomerService()
            }
        })
        binding.gwdzLayout.setOnClickListener(object : OnViewClickListener() {
            override fun onViewClick(view: View?) {
                AppUtils.openMarket(mActivity)
            }
        })
        binding.shareLayout.setOnClickListener(object : OnViewClickListener() {
            override fun onViewClick(view: View?) {
                ShareHelper.share("https://sj.qq.com/appdetail/com.belnolio.xfjf",
                    0,
                    "驾驶证扣分好帮手",
                    "驾驶证违章扣分不用怕！这个软件帮你把分找回来，点击立即使用~"
                )
            }
        })
        binding.updateLayout.setOnClickListener(object : OnViewClickListener() {
            override fun onViewClick(view: View?) {
                // Sends the install channel to the version check; the callback receives the latest
                // VersionVO.
                mViewModel.checkAppVersion(AppUtils.getChannel(mActivity), object : BiConsumer<MineFragment, VersionVO> {
                    override fun accept(viewInterface: MineFragment, vo: VersionVO) {
                        // Compared with the installed version.
                        if (AppUtils.isNewerVersion(com.blankj.utilcode.util.AppUtils.getAppVersionName(), vo.versionNo)) {
                            // Passes forcedFlag on to the dialog; confirming opens the market
                            // listing.
                            UpdateDialog.showDialog(mActivity, vo.versionNo, vo.content, vo.forcedFlag, object : UpdateDialog.UpdateListener {
                                override fun onConfirm() {
                                    AppUtils.openMarket(mActivity)
                                }
                            })
                        } else {
                            CommonUtils.toast("当前已是最新版本！")
                        }
                    }
                })
            }
        })
        binding.mySetLayout.setOnClickListener(object : OnViewClickListener() {
            override fun onViewClick(view: View?) {
                MySetActivity.Starter.start(mActivity)
            }
        })
    }

    private fun ignoreError(throwable: Throwable) {

    }

    /**
     * Sets two independent parts: the account header, chosen by guest versus registered, and the
     * VIP area, chosen by VIP level. For example, a guest with VIP sees the login layout with
     * their nickname and a prompt to bind a phone.
     */
    private fun updateUserInfo() {
        // The user is read up front, but the guest non-VIP branch of the header never uses it.
        val user = UserUtils.getTokenUser().user
        if (UserUtils.isGuest()) {
            if (UserUtils.isVip()) {
                // 未绑定手机号
                binding.loginLayout.visibility = View.VISIBLE
                binding.userLayout.visibility = View.GONE
                binding.loginText.text = user.nickname
                binding.descriptionText.text = "点击绑定手机号"
                ImageLoader.loadUrlWithError(binding.ifvHeadImg, user.headImgUrl, R.mipmap.ic_head_default)
            } else {
                binding.loginLayout.visibility = View.VISIBLE
                binding.userLayout.visibility = View.GONE
                binding.ifvHeadImg.setImageResource(R.mipmap.ic_head_guest)
            }
        } else {
            // 已登录
            binding.loginLayout.visibility = View.GONE
            binding.userLayout.visibility = View.VISIBLE
            binding.nicknameText.text = user.nickname
            binding.phoneText.text = user.phone
            ImageLoader.loadUrlWithError(binding.ifvHeadImg, user.headImgUrl, R.mipmap.ic_head_default)
        }

        // For example, a VIP with remainTimes 3 sees the remaining count as 3, plus the button to
        // add more; an unlimited VIP sees the badge and no button instead.
        if (UserUtils.isVip()) {
            if (UserUtils.isUnlimitedVip()) {
                binding.remainTimesText.text = "剩余次数：无限次"
                binding.nowGetButton.visibility = View.GONE
                binding.unlimitVipImage.visibility = View.VISIBLE
            } else {
                binding.remainTimesText.text = "剩余次数：" + user.userVipObj.remainTimes + "次"
                binding.nowGetButton.visibility = View.VISIBLE
                binding.nowGetButton.text = "增加次数"
                binding.unlimitVipImage.visibility = View.GONE
            }
        } else {
            binding.remainTimesText.text = "畅享无限次数秒拍搜题"
            binding.nowGetButton.visibility = View.VISIBLE
            binding.nowGetButton.text = "立即获取"
            binding.unlimitVipImage.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Registering in onCreate and unregistering in onDestroy keeps the subscribers live for the
     * fragment's whole life; the isRegistered check avoids EventBus throwing on a duplicate
     * register.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState) // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy() // 取消EventBus注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshTokenEvent(event: EventObject.RefreshTokenView) { // 刷新自己
        updateUserInfo()
     }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(event: EventObject.WxPayResult) {
        // Ignores pay results unless openVipSource equals this screen's source string, which is
        // only the case after a pay request from this screen's dialog.
        if (openVipSource == source.source) {
            // The result answers this screen's purchase once; later results belong to others.
            openVipSource = ""
            // A resultCode of 0 counts as success; null or any other code only clears the pending
            // source.
            if (event.resultCode != null && event.resultCode == 0) {
                // The new token goes to onTokenRefreshed; a failure is passed to ignoreError,
                // which does nothing with it.
                mViewModel.loadHomeContent(Consumer { token: String ->
                    onTokenRefreshed(token)
                }, Consumer { throwable: Throwable ->
                    ignoreError(
                        throwable
                    )
                })
            }
        }
    }

    /**
     * Saves the token first, then shows the success dialog for selectedGoods, then posts the
     * refresh event.
     */
    private fun onTokenRefreshed(newToken: String) {
        UserUtils.saveToken(newToken)
        PaySuccessDialog.showDialog(mActivity, selectedGoods, object : PaySuccessDialog.PaySuccessListener {
            override fun onConfirm() { }
        })

        // 刷新界面
        EventBus.getDefault().post(EventObject.RefreshTokenView())
    }
}

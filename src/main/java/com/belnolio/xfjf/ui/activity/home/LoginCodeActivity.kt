/*
 * Signs a user in with a phone number and an SMS code. initView builds a 60-second countdown that
 * locks the get-code button, and initListener wires the clicks. The agreement icon flips a flag.
 * The get-code button checks the phone number, asks the view model to send a code and starts the
 * countdown only when sending succeeds. The commit button checks the phone, a six-character code
 * and the agreement flag before calling bindPhone, whose callback stores the token, broadcasts
 * RefreshTokenView and closes the screen.
 */
package com.belnolio.xfjf.ui.activity.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.android.baselib.util.user.UserUtils
import com.blankj.utilcode.util.RegexUtils
import com.belnolio.xfjf.R
import com.belnolio.xfjf.base.XfjfBaseActivity
import com.belnolio.xfjf.databinding.ActivityLoginCodeBinding
import com.belnolio.xfjf.model.bo.EventObject
import com.belnolio.xfjf.viewmodel.MineViewModel
import common.CommonUtils
import listener.OnViewClickListener
import org.greenrobot.eventbus.EventBus

/**
 * 验证码登录
 */
class LoginCodeActivity : XfjfBaseActivity<MineViewModel<LoginCodeActivity>, ActivityLoginCodeBinding>(R.layout.activity_login_code) {

    companion object {
        //开始方法
        fun start(context: Context) {
            context.startActivity(
                Intent(context, LoginCodeActivity::class.java)
            )
        }
    }

    /**
     * Built in initView and started only after a code is sent; it stays nullable so the cancel in
     * onDestroy does nothing if initView never ran.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Starts false on each launch, is flipped by ivAgree and must be true before login is
     * attempted.
     */
    private var agreed = false

    override fun onRestoreState(bundle: Bundle?) {

    }

    override fun initView() {
        // Runs 60 s in 1 s ticks; the label shows whole seconds left, zero-padded, e.g. 59500 ms
        // gives 59 and "重新获取(59)", and 5000 ms gives "重新获取(05)".
        countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.apply {
                    btvGetCode.text = String.format("重新获取(%02d)", (millisUntilFinished / 1000).toInt())
                    btvGetCode.setTextColor(Color.parseColor("#666666"))
                    // Disabling on every tick keeps the button locked for the whole count, so no
                    // second send can start while the timer runs.
                    btvGetCode.isEnabled = false
                }
            }

            // Puts the button back to its clickable state and original label once the count
            // reaches zero.
            override fun onFinish() {
                binding.apply {
                    btvGetCode.isEnabled = true
                    btvGetCode.setTextColor(Color.parseColor("#ff1578ff"))
                    btvGetCode.text = "获取验证码"
                }
            }
        }
    }

    override fun initListener() {

        binding.apply {
            //返回
            blankBar.setOnClickListener(object : OnViewClickListener() {
                override fun onViewClick(view: View?) {
                    finish()
                }
            })
            //用户协议
            btvServer.setOnClickListener(object : OnViewClickListener() {
                override fun onViewClick(view: View?) {
                    WebActivity.start(
                        getActivity(),
                        "用户协议",
                        "https://cdn.sample.example/html/yszc-xy/yhxy.html"
                    )
                }
            })
            //隐私政策
            btvPolicy.setOnClickListener(object : OnViewClickListener() {
                override fun onViewClick(view: View?) {
                    WebActivity.start(
                        getActivity(),
                        "隐私政策",
                        "https://cdn.sample.example/html/yszc-xy/yszc.html"
                    )
                }
            })
            //同意复选框
            ivAgree.setOnClickListener(object : OnViewClickListener() {
                override fun onViewClick(view: View?) {
                    // The flag and the icon change together, so the icon always shows what the
                    // login check will see.
                    if (agreed) {
                        agreed = false
                        ivAgree.setImageResource(R.mipmap.agree_off)
                    } else {
                        agreed = true
                        ivAgree.setImageResource(R.mipmap.agree_on)
                    }
                }
            })
            //获取短信验证码
            btvGetCode.setOnClickListener(object : OnViewClickListener() {
                override fun onViewClick(view: View?) {
                    val phone = etv1.text.toString()
                    // An invalid number stops here with a toast, before any request is made or the
                    // timer starts.
                    if (!RegexUtils.isMobileExact(phone)) {
                        CommonUtils.toast("请输入正确的手机号")
                        return
                    }
                    // The value 1 is passed through unchanged and the callback's first argument is
                    // ignored; a failed send leaves the button enabled for another try.
                    viewModel.sendVerifyCode(phone, 1) { _, success ->
                        if (success) {
                            countDownTimer?.start()
                            CommonUtils.toast("发送成功")
                        } else {
                            CommonUtils.toast("发送失败")
                        }
                    }
                }
            })
            //验证码登录
            btvCommit.setOnClickListener(object : OnViewClickListener() {
                override fun onViewClick(view: View?) {
                    val phone = etv1.text.toString()
                    val verifyCode = etv2.text.toString()
                    if (!RegexUtils.isMobileExact(phone)) {
                        CommonUtils.toast("请输入正确的手机号")
                        return
                    }
                    // Only the length is checked, so "12345" is rejected here while any six
                    // characters go on to the server.
                    if (verifyCode.length != 6) {
                        CommonUtils.toast("请输入正确的验证码")
                        return
                    }
                    // Agreement is checked last, so input errors are reported before the agreement
                    // prompt.
                    if (!agreed) {
                        CommonUtils.toast("您需要同意用户使用协议和隐私政策")
                        return
                    }
                    // The token is saved before RefreshTokenView is posted, so subscribers that
                    // read the stored token see the new one.
                    viewModel.bindPhone(phone, verifyCode) { _, token ->
                        UserUtils.saveToken(token)
                        EventBus.getDefault().post(EventObject.RefreshTokenView())
                        finish()
                    }
                }
            })
        }

    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks, which would otherwise keep writing to this screen's views after it
        // is gone.
        countDownTimer?.cancel()
    }

}

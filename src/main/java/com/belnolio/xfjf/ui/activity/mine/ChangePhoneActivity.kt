/*
 * Moves the account to a new phone in two steps. The get-code button sends a verification code to
 * the typed number, and confirm sends that number with the code to bindPhone. Both steps check the
 * number with RegexUtils.isMobileSimple, and confirm also needs a six-character code. A reply
 * stores the new token, posts RefreshTokenView and closes the screen.
 */
package com.belnolio.xfjf.ui.activity.mine

import android.content.Context
import android.content.Intent
import android.view.View
import com.android.baselib.util.user.UserUtils
import com.blankj.utilcode.util.RegexUtils
import com.belnolio.xfjf.R
import com.belnolio.xfjf.base.XfjfBaseActivity
import com.belnolio.xfjf.databinding.ActivityChangePhoneBinding
import com.belnolio.xfjf.model.bo.EventObject
import com.belnolio.xfjf.viewmodel.MineViewModel
import common.CommonUtils
import listener.OnViewClickListener
import org.greenrobot.eventbus.EventBus

/**
 * 描    述：修改手机号: a code sent to the new phone binds it to the account.
 */
class ChangePhoneActivity : XfjfBaseActivity<MineViewModel<ChangePhoneActivity>, ActivityChangePhoneBinding>(R.layout.activity_change_phone) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChangePhoneActivity::class.java))
        }
    }

    override fun initView() {
        // Shows the phone of the stored token user; the text is set once and not refreshed while
        // the screen stays open.
        binding.tvCurrentPhone.text = "当前手机号：" + UserUtils.getTokenUser().user.phone
    }

    override fun initListener() {
        binding.tvGetCode.setOnClickListener(object : OnViewClickListener() {
            override fun onViewClick(view: View?) {
                // Unlike the nickname, the number is not trimmed, so surrounding spaces make the
                // phone check fail.
                val phone = binding.etPhone.text.toString()
                if (!RegexUtils.isMobileSimple(phone)) {
                    CommonUtils.toast("请输入正确的手机号")
                    return
                }
                // Type 1, as LoginCodeActivity asks it before the same bindPhone call.
                viewModel.sendVerifyCode(phone, 1) { _, success ->
                    CommonUtils.toast(if (success) "发送成功" else "发送失败")
                }
            }
        })
        binding.btnConfirm.setOnClickListener(object : OnViewClickListener() {
            override fun onViewClick(view: View?) {
                val phone = binding.etPhone.text.toString()
                val verifyCode = binding.etCode.text.toString()
                if (!RegexUtils.isMobileSimple(phone)) {
                    CommonUtils.toast("请输入正确的手机号")
                    return
                }
                // Only the length is checked here; the server decides whether the code matches.
                if (verifyCode.length != 6) {
                    CommonUtils.toast("请输入正确的验证码")
                    return
                }
                // The server answers a new token carrying the new phone.
                viewModel.bindPhone(phone, verifyCode) { _, token ->
                    UserUtils.saveToken(token)
                    // Posted after saveToken, so subscribers read the new phone.
                    EventBus.getDefault().post(EventObject.RefreshTokenView())
                    CommonUtils.toast("修改成功")
                    finish()
                }
            }
        })
    }
}

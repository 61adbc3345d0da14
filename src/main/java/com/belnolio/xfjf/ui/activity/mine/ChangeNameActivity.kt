/*
 * Edits the nickname. The field starts with the stored token user's nickname, and Save sends the
 * trimmed text through MineViewModel.updateUserInfo. On a reply, the new token is stored, other
 * screens are told through EventBus, and the screen closes.
 */
package com.belnolio.xfjf.ui.activity.mine

import android.content.Context
import android.content.Intent
import android.view.View
import com.android.baselib.util.user.UserUtils
import com.belnolio.xfjf.R
import com.belnolio.xfjf.base.XfjfBaseActivity
import com.belnolio.xfjf.databinding.ActivityChangeNameBinding
import com.belnolio.xfjf.model.bo.EventObject
import com.belnolio.xfjf.model.bo.UpdateUser
import com.belnolio.xfjf.viewmodel.MineViewModel
import common.CommonUtils
import listener.OnViewClickListener
import org.greenrobot.eventbus.EventBus

/**
 * 描    述：修改昵称
 */
class ChangeNameActivity : XfjfBaseActivity<MineViewModel<ChangeNameActivity>, ActivityChangeNameBinding>(R.layout.activity_change_name) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChangeNameActivity::class.java))
        }
    }

    override fun initView() {
        // Reads the stored token user, so a token must already be saved when this screen opens.
        binding.etNickname.setText(UserUtils.getTokenUser().user.nickname)
    }

    override fun initListener() {
        binding.btnSave.setOnClickListener(object : OnViewClickListener() {
            override fun onViewClick(view: View?) {
                val nickname = binding.etNickname.text.toString().trim()
                // Only empty input is refused; an unchanged name is still sent.
                if (nickname.isEmpty()) {
                    CommonUtils.toast("请输入昵称")
                    return
                }
                // The server answers a new token carrying the new nickname.
                viewModel.updateUserInfo(UpdateUser(nickname)) { _, token ->
                    UserUtils.saveToken(token)
                    // Posted after saveToken, so RefreshTokenView subscribers re-read the new
                    // nickname.
                    EventBus.getDefault().post(EventObject.RefreshTokenView())
                    CommonUtils.toast("修改成功")
                    // Closes only inside the reply callback, so the screen stays open while the
                    // request is pending.
                    finish()
                }
            }
        })
    }
}

/*
 * Opens the account screen. Once its data loads, it asks MineViewModel for the account state and
 * writes one status line.
 */
package com.belnolio.xfjf.ui.activity.mine

import android.content.Context
import android.content.Intent
import com.belnolio.xfjf.R
import com.belnolio.xfjf.base.XfjfBaseActivity
import com.belnolio.xfjf.databinding.ActivityAccountManageBinding
import com.belnolio.xfjf.viewmodel.MineViewModel

/**
 * 描    述：账号管理: shows the account's state as the server gives it.
 */
class AccountManageActivity : XfjfBaseActivity<MineViewModel<AccountManageActivity>, ActivityAccountManageBinding>(R.layout.activity_account_manage) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountManageActivity::class.java))
        }
    }

    override fun initData() {
        // Only the second callback value is used: true shows 正常 and false 异常. The line stays empty
        // until the callback runs.
        viewModel.queryAccountState { _, normal ->
            binding.tvAccountState.text = "账号状态：" + if (normal) "正常" else "异常"
        }
    }
}

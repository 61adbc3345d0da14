/*
 * Shows a bottom sheet where the user picks one of up to three membership goods and a payment
 * method, then starts payment. At init, loadGoods reads the goods from AppUtils, fills each
 * matching card, stores the goods in three fields and reorders the card container. The card
 * listeners from bindVipCards keep selectedVip, card highlight, card width, benefits text and
 * submit price in step. pay() either starts one-key login for a guest when the app config demands
 * it, or asks HomeViewModel for a WeChat or Alipay order, notifies the listener and dismisses.
 * AlipayTask runs the Alipay call off the click handler and, on success, saves a token and shows a
 * success dialog.
 */
package com.belnolio.xfjf.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import app.login.AppUtils
import app.login.OneKeyLoginUtils
import util.WxPayHelper

import com.alipay.sdk.app.PayTask
import com.android.baselib.ui.dialog.BaseBottomDialog
import com.android.baselib.util.user.UserUtils
import com.blankj.utilcode.util.CollectionUtils
import com.belnolio.xfjf.R
import com.belnolio.xfjf.databinding.DialogOpenVipBinding
import com.belnolio.xfjf.model.bo.EventObject
import com.belnolio.xfjf.model.vo.GoodsVO
import com.belnolio.xfjf.model.vo.WxPayReqVO
import com.belnolio.xfjf.ui.activity.home.WebActivity
import com.belnolio.xfjf.viewmodel.HomeViewModel

import enums.OpenVipSourceEnum
import enums.VipTypeEnum

import org.greenrobot.eventbus.EventBus

import executor.TaskExecutor

import io.reactivex.functions.Consumer

import listener.OnSingleClickListener

import task.Task

import common.CommonUtils

/**
 * 开通会员弹窗
 */
class OpenVipDialog(
    private val activity: Activity,
    private val openVipSourceEnum: OpenVipSourceEnum,
    private val listener: OpenVipListener
) : BaseBottomDialog<DialogOpenVipBinding>(activity, R.layout.dialog_open_vip) {

    companion object {
        /**
         * 显示开通会员弹窗
         */
        fun show(context: Activity, openVipSourceEnum: OpenVipSourceEnum, listener: OpenVipListener): OpenVipDialog {
            // Cancelable, so the user can close the sheet without paying; the caller gets the
            // dialog back to hold or dismiss it.
            val dialog = OpenVipDialog(context, openVipSourceEnum, listener)
            dialog.setCancelable(true)
            dialog.show()
            return dialog
        }
    }

    /**
     * Called from pay() with the source string of the enum and the goods selected when the open
     * button was pressed, before any order result is known.
     */
    interface OpenVipListener {
        fun onPayRequested(source: String, goods: GoodsVO)
    }

    /**
     * Assigned in onCreate; LoginCallback and AlipayTask reach it through their dialog reference,
     * even after the dialog is dismissed.
     */
    private lateinit var viewModel: HomeViewModel<OpenVipDialog>

    // 商品数据
    private var unlimitedGoods: GoodsVO? = null  // 无限次数商品
    /**
     * Each goods field stays null when AppUtils.getVipGoods() has no item with that goodsCode, and
     * getSelectedGoods force-unwraps them.
     */
    private var limit50Goods: GoodsVO? = null    // 搜题50次商品
    private var limit20Goods: GoodsVO? = null    // 搜题20次商品

    // 商品列表
    private var goodsList: List<GoodsVO> = emptyList()

    // 选中的会员类型
    private var selectedVip = VipTypeEnum.UN_LIMIT_VIP

    // 支付方式
    private var payType = 1 // 1=微信,2=支付宝

    override fun initView() {

    }

    /**
     * Goods must be loaded here, because the card click handlers and getSelectedGoods read the
     * fields that loadGoods fills.
     */
    override fun initData() {
        loadGoods()
    }

    /**
     * The WeChat and Alipay rows only change payType and the two radio icons; nothing is sent
     * until the open button is pressed.
     */
    override fun initListener() {
        // 绑定会员卡片
        bindVipCards()
        // 微信支付选中
        binding.llWxPay.setOnClickListener { view: View ->
            payType = 1
            // payType 1 is WeChat and 2 is Alipay.
            binding.ivWxPay.setImageResource(R.mipmap.pay_method_on)
            // The two icons are always set as a pair, so exactly one method shows as chosen and it
            // matches payType.
            binding.ivZfbPay.setImageResource(R.mipmap.pay_method_off)
        }

        // 支付宝支付选中
        binding.llZfbPay.setOnClickListener { view: View ->
            payType = 2
            binding.ivWxPay.setImageResource(R.mipmap.pay_method_off)
            binding.ivZfbPay.setImageResource(R.mipmap.pay_method_on)
        }

        // 立即开通
        binding.btnOpenVip.setOnClickListener(object : OnSingleClickListener() {
            // pay() reads selectedVip and payType at the moment of this click.
            override fun onSingleClick(view: View?) {
                pay()
            }
        })

        // 会员协议
        binding.tvVipAgreement.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                // Opens the membership agreement page in WebActivity with a fixed title.
                WebActivity.start(context, "示例应用会员协议", "https://cdn.vipcenter.example/html/yszc-xy/hyxy.html")
            }
        })
    }

    /**
     * viewModel is created before super.onCreate hands control to the base dialog, so it exists
     * before any code the base class runs from there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel = HomeViewModel()
        super.onCreate(savedInstanceState)
    }

    /**
     * 绑定会员卡片（无限次数、搜题50次、搜题20次）
     */
    private fun bindVipCards() {
        // The views and colours are read once, and the three click listeners below share them.
        val rlUnLimit = binding.rlUnLimit
        val llUnLimit = binding.llUnLimit
        val llLimit50 = binding.llLimit50
        val llLimit20 = binding.llLimit20
        val vBg = binding.flBenefitsDesc
        val tvBenefitsDesc = binding.tvBenefitsDesc
        val tvSubmitPrice = binding.tvSubmitPrice

        // 选中/未选中颜色值
        val selectedBgColor = Color.parseColor("#FFE7BF")
        // Only the unselected fill comes from resources; the other three colours are parsed from
        // fixed hex strings.
        val unselectedBgColor = ContextCompat.getColor(context, R.color.white)
        val selectedStrokeColor = Color.parseColor("#FFDEA6")
        val unselectedStrokeColor = Color.parseColor("#F0F0F0")

        // 选中/未选中宽度
        val selectedWidth = activity.resources.getDimension(com.android.baselib.R.dimen.dp_110).toInt()
        // A selected card is widened to dp_110 and the others are set to dp_96, so the chosen card
        // stands out by the difference between the two dimensions.
        val unselectedWidth = activity.resources.getDimension(com.android.baselib.R.dimen.dp_96).toInt()

        // 无限次数会员（默认选中）
        llUnLimit.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                // Tapping the card that is already selected does nothing, so no layout or text is
                // redone.
                if (selectedVip == VipTypeEnum.UN_LIMIT_VIP) {
                    return
                }
                selectedVip = VipTypeEnum.UN_LIMIT_VIP

                // 选中无限次数
                llUnLimit.backgroundView.solidColor = selectedBgColor
                llUnLimit.backgroundView.strokeColor = selectedStrokeColor
                // The new fill and stroke are only set on the background object; applyTo puts them
                // on the view.
                llUnLimit.backgroundView.applyTo(llUnLimit)
                // For the unlimited card the width is set on its outer rlUnLimit wrapper, not on
                // llUnLimit; the other two cards size the clickable view itself.
                rlUnLimit.layoutParams.width = selectedWidth
                // Only the newly selected card calls requestLayout; it marks the parent for
                // relayout, and the other cards' changed widths are measured in that pass.
                rlUnLimit.requestLayout()

                // 取消选中搜题50次
                llLimit50.backgroundView.solidColor = unselectedBgColor
                llLimit50.backgroundView.strokeColor = unselectedStrokeColor
                llLimit50.backgroundView.applyTo(llLimit50)
                llLimit50.layoutParams.width = unselectedWidth

                // 取消选中搜题20次
                llLimit20.backgroundView.solidColor = unselectedBgColor
                llLimit20.backgroundView.strokeColor = unselectedStrokeColor
                llLimit20.backgroundView.applyTo(llLimit20)
                llLimit20.layoutParams.width = unselectedWidth

                // 设置背景图
                vBg.setBackgroundResource(R.mipmap.vip_benefits_unlimited)
                // 更新权益说明
                tvBenefitsDesc.text = AppUtils.highlightKeywords(unlimitedGoods?.benefitsDesc, listOf("无限次数"), Color.parseColor("#FD2E3A"))
                // 更新支付价格
                tvSubmitPrice.text = AppUtils.formatPrice(unlimitedGoods!!.realPrice)
            }
        })

        // 搜题50次会员
        llLimit50.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                // Same guard as the unlimited card: a repeated tap on the selected card returns
                // early.
                if (selectedVip == VipTypeEnum.LIMIT50_VIP) {
                    return
                }
                selectedVip = VipTypeEnum.LIMIT50_VIP

                // 取消选中无限次数
                llUnLimit.backgroundView.solidColor = unselectedBgColor
                llUnLimit.backgroundView.strokeColor = unselectedStrokeColor
                llUnLimit.backgroundView.applyTo(llUnLimit)
                // The unlimited card shrinks through rlUnLimit, the same wrapper it is widened
                // through.
                rlUnLimit.layoutParams.width = unselectedWidth

                // 选中搜题50次
                llLimit50.backgroundView.solidColor = selectedBgColor
                llLimit50.backgroundView.strokeColor = selectedStrokeColor
                llLimit50.backgroundView.applyTo(llLimit50)
                llLimit50.layoutParams.width = selectedWidth
                // This single relayout request also applies the width changes made to the other
                // two cards.
                llLimit50.requestLayout()

                // 取消选中搜题20次
                llLimit20.backgroundView.solidColor = unselectedBgColor
                llLimit20.backgroundView.strokeColor = unselectedStrokeColor
                llLimit20.backgroundView.applyTo(llLimit20)
                llLimit20.layoutParams.width = unselectedWidth

                // 设置背景图
                vBg.setBackgroundResource(R.mipmap.vip_benefits_limit50)
                // 更新权益说明
                tvBenefitsDesc.text = AppUtils.highlightKeywords(limit50Goods?.benefitsDesc, listOf("搜题50次"), Color.parseColor("#FD2E3A"))
                // 更新支付价格
                tvSubmitPrice.text = AppUtils.formatPrice(limit50Goods?.realPrice)
            }
        })

        // 搜题20次会员
        llLimit20.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                // Same early return for a repeated tap on this card.
                if (selectedVip == VipTypeEnum.LIMIT20_VIP) {
                    return
                }
                selectedVip = VipTypeEnum.LIMIT20_VIP

                // 取消选中无限次数
                llUnLimit.backgroundView.solidColor = unselectedBgColor
                llUnLimit.backgroundView.strokeColor = unselectedStrokeColor
                llUnLimit.backgroundView.applyTo(llUnLimit)
                rlUnLimit.layoutParams.width = unselectedWidth

                // 取消选中搜题50次
                llLimit50.backgroundView.solidColor = unselectedBgColor
                llLimit50.backgroundView.strokeColor = unselectedStrokeColor
                llLimit50.backgroundView.applyTo(llLimit50)
                llLimit50.layoutParams.width = unselectedWidth

                // 选中搜题20次
                llLimit20.backgroundView.solidColor = selectedBgColor
                llLimit20.backgroundView.strokeColor = selectedStrokeColor
                llLimit20.backgroundView.applyTo(llLimit20)
                llLimit20.layoutParams.width = selectedWidth
                // Like the other cards, only the selected view requests layout.
                llLimit20.requestLayout()
                // 设置背景图
                vBg.setBackgroundResource(R.mipmap.vip_benefits_limit20)
                // 更新权益说明
                tvBenefitsDesc.text = AppUtils.highlightKeywords(limit20Goods?.benefitsDesc, listOf("搜题20次"), Color.parseColor("#FD2E3A"))
                // 更新支付价格
                tvSubmitPrice.text = AppUtils.formatPrice(limit20Goods!!.realPrice)
            }
        })
    }

    /**
     * 根据选中的会员类型获取对应的商品
     */
    private fun getSelectedGoods(): GoodsVO {
        // loadGoods selects the first card when no unlimited goods exist, so the selection names
        // goods that goodsList holds.
        return when (selectedVip) {
            // Requires the field for the chosen type to be set; a null field throws
            // NullPointerException here, and the callers in pay() and AlipayTask do not catch it.
            VipTypeEnum.UN_LIMIT_VIP -> unlimitedGoods!!
            VipTypeEnum.LIMIT50_VIP -> limit50Goods!!
            VipTypeEnum.LIMIT20_VIP -> limit20Goods!!
        }
    }

    /**
     * 加载商品数据
     */
    private fun loadGoods() {
        // 获取商品列表
        goodsList = AppUtils.getVipGoods()
        // 有效卡片列表（用于后续更新UI）
        val goodsLlLists: MutableList<View> = ArrayList()
        // llVipGoods holds the cards and two spacer views, and it is rebuilt below in goodsList
        // order.
        val flContainer = binding.llVipGoods

        // 匹配商品并更新对应卡片的UI
        for (goodsVO in goodsList) {
            // Goods are matched by goodsCode only; an item whose code matches none of the three
            // types is skipped and gets no card.
            if (goodsVO.goodsCode == VipTypeEnum.UN_LIMIT_VIP.goodsCode) {
                unlimitedGoods = goodsVO
                // 无限次数商品
                binding.tvUnLimitTitle.text = goodsVO.goodsName
                binding.tvUnLimitPrice.text = AppUtils.formatPrice(goodsVO.realPrice)
                binding.tvUnLimitOriginalPrice.text = "￥" + AppUtils.formatPrice(goodsVO.originalPrice)
                // Assigning flags replaces all paint flags with just strike-through and
                // anti-aliasing, so the old price is drawn crossed out.
                binding.tvUnLimitOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                binding.tvUnLimitPriceDesc.text = goodsVO.priceDesc
                // The unlimited card is styled here directly instead of through performClick,
                // because selectedVip already starts as UN_LIMIT_VIP and the click handler would
                // return early.
                selectedVip = VipTypeEnum.UN_LIMIT_VIP
                // 设置背景图
                binding.flBenefitsDesc.setBackgroundResource(R.mipmap.vip_benefits_unlimited)
                // 更新权益说明
                binding.tvBenefitsDesc.text = AppUtils.highlightKeywords(goodsVO.benefitsDesc, listOf("无限次数"), Color.parseColor("#FD2E3A"))
                // 更新支付价格
                binding.tvSubmitPrice.text = AppUtils.formatPrice(goodsVO.realPrice)
                // 设置选中宽度
                binding.rlUnLimit.layoutParams.width = activity.resources.getDimension(com.android.baselib.R.dimen.dp_110).toInt()
                // 加入卡片列表
                goodsLlLists.add(binding.rlUnLimit)
            } else if (goodsVO.goodsCode == VipTypeEnum.LIMIT50_VIP.goodsCode) {
                // Only this card's own texts are filled; if it must become the selected card,
                // performClick below styles it.
                limit50Goods = goodsVO
                // 搜题50次商品
                binding.tvLimit50Title.text = goodsVO.goodsName
                binding.tvLimit50Price.text = AppUtils.formatPrice(goodsVO.realPrice)
                binding.tvLimit50OriginalPrice.text = AppUtils.formatPrice(goodsVO.originalPrice)
                binding.tvLimit50OriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                binding.tvLimit50PriceDesc.text = goodsVO.priceDesc
                // 加入卡片列表
                goodsLlLists.add(binding.llLimit50)
            } else if (goodsVO.goodsCode == VipTypeEnum.LIMIT20_VIP.goodsCode) {
                limit20Goods = goodsVO
                // 搜题20次商品
                binding.tvLimit20Title.text = goodsVO.goodsName
                binding.tvLimit20Price.text = AppUtils.formatPrice(goodsVO.realPrice)
                binding.tvLimit20OriginalPrice.text = AppUtils.formatPrice(goodsVO.originalPrice)
                binding.tvLimit20OriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                binding.tvLimit20PriceDesc.text = goodsVO.priceDesc
                // 加入卡片列表
                goodsLlLists.add(binding.llLimit20)
            }
        }

        // 空列表不处理
        if (CollectionUtils.isEmpty(goodsLlLists)) {
            // With no matching goods the container keeps its layout, all three goods fields stay
            // null and selectedVip stays UN_LIMIT_VIP.
            return
        }
        // Without unlimited goods the first card present is the default selection.
        if (unlimitedGoods == null) goodsLlLists[0].performClick()

        // 移除所有子View，再按顺序重新添加
        val leftFlMargin = binding.viewSpace1
        // The spacers are kept in locals before removeAllViews, so they can be added back
        // afterwards.
        val rightFlMargin = binding.viewSpace2
        // Cards for goods that are missing are dropped from the container here, since only matched
        // cards are added back.
        flContainer.removeAllViews()

        // 重新添加按顺序排列好的卡片
        for (ll in goodsLlLists) {
            // Cards are added in goodsList order, so the server's order sets the left-to-right
            // order.
            flContainer.addView(ll)
        }

        // 重新添加间距View（插入正确位置）
        flContainer.addView(leftFlMargin, 1)
        // With three cards the left spacer goes to index 1, the count becomes 4 and the right one
        // goes to 3: card, space, card, space, card. With two cards min(3,3)=3 gives card, space,
        // card, space; with one card min(3,2)=2 gives card, space, space.
        flContainer.addView(rightFlMargin, minOf(3, flContainer.childCount))
    }

    /**
     * 执行支付
     */
    private fun pay() {
        // 如果手机号未登录，先进行一键登录
        if (AppUtils.getAppConfig("pay_no_login") == "N" && UserUtils.isGuest()) {
            // A guest is only sent to one-key login when the config value is "N"; this click then
            // pays nothing, and the user must press the button again after logging in.
            OneKeyLoginUtils.initAuthHelper(activity, object : OneKeyLoginUtils.OneKeyLoginCallback {
                override fun onTokenReceived(msg: String?) {
                    // LoginCallback holds this dialog so it can use viewModel and
                    // saveTokenAndRefresh once a token arrives; 5000 is passed as the request
                    // timeout.
                    OneKeyLoginUtils.requestLoginToken(activity, 5000, LoginCallback(this@OpenVipDialog))
                }

                // On an init failure OneKeyPreLoginListener opens LoginCodeActivity.
                override fun onError(error: String?) {
                }
            })
        } else {
            // 直接支付

            if (payType == 1) {
                // The WeChat order is created from the goods id, and the returned request is
                // handed to WxPayHelper.pay in the callback.
                viewModel.createWxPayOrder(getSelectedGoods().id) { orderVO: WxPayReqVO ->
                    WxPayHelper.pay(orderVO)
                }
            }
            // payType is only ever 1 or 2, so exactly one of these two branches runs.
            if (payType == 2) {
                // The order string from checkGoodsPurchase is paid through AlipayTask on
                // TaskExecutor, not in this callback.
                viewModel.checkGoodsPurchase(getSelectedGoods().id) { orderInfo: String ->
                    TaskExecutor.execute(AlipayTask(orderInfo, this@OpenVipDialog))
                }
            }

            // 触发支付回调
            listener.onPayRequested(openVipSourceEnum.source, getSelectedGoods())
            // The dialog closes right after the order request is sent; the order callbacks and
            // AlipayTask still work through their reference to it.
            dismiss()
        }
    }

    /**
     * 一键登录回调
     */
    class LoginCallback(private val dialog: OpenVipDialog) : OneKeyLoginUtils.OneKeyLoginCallback {
        override fun onSuccess(data: String) {
            // The one-key token is exchanged through loginByOneKey, and the result is stored as
            // the user token.
            dialog.viewModel.loginByOneKey(data) { loginData: String -> dialog.saveTokenAndRefresh(loginData) }
        }
        override fun onError(error: String?) {
            // A failed one-key login only shows a toast; the dialog stays open and no payment is
            // started.
            CommonUtils.toast("一键登录失败")
        }
    }

    /**
     * 保存Token并刷新界面
     */
    private fun saveTokenAndRefresh(loginData: String) {
        // The token is saved before the event is posted, so subscribers that refresh on
        // RefreshTokenView read the new login state.
        UserUtils.saveToken(loginData)
        EventBus.getDefault().post(EventObject.RefreshTokenView())
    }

    /**
     * 支付宝支付任务
     */
    class AlipayTask(orderInfo: String, private val dialog: OpenVipDialog) : Task<String, Map<String, String>>(orderInfo) {

        /**
         * payV2 blocks until the Alipay flow returns, so it runs in doInBackground and its result
         * map comes back through onSuccess.
         */
        override fun doInBackground(orderInfoStr: String): Map<String, String> {
            return payOrder(orderInfoStr)
        }
        /**
         * Receives the map produced by doInBackground.
         */
        override fun onSuccess(resultMap: Map<String, String>) {
            handlePayResult(resultMap)
        }

        private fun payOrder(orderInfoStr: String): Map<String, String> {
            val alipay = PayTask(dialog.activity)
            // The order string is trimmed of surrounding whitespace; true asks the SDK to show its
            // loading view.
            return alipay.payV2(orderInfoStr.trim(), true)
        }

        private fun handlePayResult(payResult: Map<String, String>) {
            val status = payResult["resultStatus"]
            // A missing resultStatus becomes an empty string, so any status other than "9000",
            // including none, ends in the failure toast.
            if ((status ?: "") != "9000") {
                CommonUtils.toast("支付失败")
                return
            }

            // On success the home content is reloaded, and its returned string is what
            // handlePaySuccess saves as the token.
            dialog.viewModel.loadHomeContent(
                Consumer { data: String ->
                    handlePaySuccess(dialog, data)
                },
                Consumer { rxThrowable: Throwable -> ignoreError(rxThrowable) }
            )
        }

        private fun handlePaySuccess(dialog: OpenVipDialog, data: String) {
            // The token is saved first, and the success dialog shows the goods still selected in
            // the dismissed dialog.
            UserUtils.saveToken(data)
            PaySuccessDialog.showDialog(dialog.activity, dialog.getSelectedGoods(), object : PaySuccessDialog.PaySuccessListener {
                override fun onConfirm() {
                    // Views are only refreshed when the user confirms the success dialog.
                    EventBus.getDefault().post(EventObject.RefreshTokenView())
                }
            })
        }

        companion object {
            /**
             * Errors from loadHomeContent end here without any message, so no success dialog
             * appears although payment succeeded.
             */
            private fun ignoreError(rxThrowable: Throwable) {}
        }
    }
}

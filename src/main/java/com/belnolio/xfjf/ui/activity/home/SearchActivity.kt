/*
 * Shows search results for a photographed question: it decodes the image passed in the intent,
 * runs the shared OCR engine on a background task, and sends the text to the view model for a
 * search only when it contains at least seven Chinese characters. The search callbacks pick one of
 * three layouts: no data, the full result list for VIP users, or a locked panel that shows only
 * the result count. The VIP dialog buttons store the purchase source and goods. EventBus
 * pay-result and token-refresh events then use that source to reload the token, show the success
 * dialog, close the screen or search again.
 */
package com.belnolio.xfjf.ui.activity.home

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.login.ImageLoader
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.network.protocol.BaseListInfo
import com.android.baselib.util.SpacesItemDecoration
import com.android.baselib.util.user.UserUtils
import com.benjaminwan.ocrlibrary.OcrResult
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.belnolio.xfjf.R
import com.belnolio.xfjf.adapter.SearchResultAdapter
import com.belnolio.xfjf.base.MyApplication
import com.belnolio.xfjf.base.XfjfBaseActivity
import com.belnolio.xfjf.databinding.ActivitySearchBinding
import com.belnolio.xfjf.dialog.OpenVipDialog
import com.belnolio.xfjf.dialog.PaySuccessDialog
import com.belnolio.xfjf.model.bo.EventObject
import com.belnolio.xfjf.model.vo.GoodsVO
import com.belnolio.xfjf.model.vo.SearchResultVO
import com.belnolio.xfjf.viewmodel.HomeViewModel
import common.CommonUtils
import enums.OpenVipSourceEnum
import listener.OnViewClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import task.Task
import executor.TaskExecutor
import util.LogUtils
import util.StatusBarUtils

class SearchActivity : XfjfBaseActivity<HomeViewModel<SearchActivity>, ActivitySearchBinding>(R.layout.activity_search) {

    companion object {
        /**
         * The URI goes in as a parcelable extra under "imageUri". initView reads it back and
         * unwraps it with !!, so a caller must always pass this extra.
         */
        fun start(context: Context, imageUri: Uri) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("imageUri", imageUri)
            context.startActivity(intent)
        }
    }

    private lateinit var searchResultAdapter: SearchResultAdapter

    /**
     * Starts empty and backs the adapter built in initView. onSearchResult replaces it with the
     * server list and pushes that list to the adapter through replaceData.
     */
    private var searchResults = mutableListOf<SearchResultVO>()
    /**
     * Written by the OCR background task with newlines removed, and read by requestSearch each
     * time a search runs, including searches re-run after an unlock.
     */
    private var ocrText = ""
    /**
     * Stays true until a VIP user has seen the results. onRefreshTokenView checks it so that a
     * refresh after an unlock triggers the search only while results are still hidden.
     */
    private var searchPending = true

    private lateinit var imgBitmap: Bitmap
    private lateinit var imageUri: Uri

    /**
     * selectedGoods and openVipSource are set only by the OpenVipDialog listeners. The pay-success
     * dialog and both EventBus handlers read them to decide what a later event means.
     */
    private var selectedGoods: GoodsVO? = null
    private var openVipSource: String = ""

    override fun onRestoreState(savedInstanceState: Bundle?) {
    }

    override fun initData() {

    }

    override fun initView() {
        // Sizes the top spacer to the status bar height so the content starts below it.
        binding.searchSpaceView.layoutParams.height = getStatusBarHeight(getActivity())
        imageUri = IntentCompat.getParcelableExtra(intent, "imageUri", Uri::class.java)!!
        // Both lateinit fields must be set here, before runOcr reads them at the end of this
        // method.
        imgBitmap = contentResolver.openInputStream(imageUri).use { BitmapFactory.decodeStream(it) }

        ImageLoader.loadUri(binding.topBgImage, imageUri)
        // The default layout stays visible until a search result, a search error or a failed OCR
        // check replaces it.
        binding.defaultBgLayout.visibility = View.VISIBLE

        binding.searchResultList.layoutManager = LinearLayoutManager(this)
        binding.searchResultList.isNestedScrollingEnabled = false

        searchResultAdapter = SearchResultAdapter(searchResults)
        binding.searchResultList.adapter = searchResultAdapter

        //RecyclerView 分割线
        SpacesItemDecoration.addLinearSpace(
            binding.searchResultList,
            0,
            0,
            0,
            0,
            0,
            resources.getDimension(com.android.baselib.R.dimen.dp_10).toInt()
        )

        // Runs last because the OCR task reads imageUri and imgBitmap, and it writes to the
        // adapter-backed views set up above.
        runOcr()
    }

    override fun initListener() {
        binding.backLayout.setOnClickListener(object : OnViewClickListener() {
            override fun onViewClick(view: View?) {
                finish()
            }
        })

        binding.rechargeNumberView.setOnClickListener(object : OnViewClickListener() {
            override fun onViewClick(view: View?) {
                // Users with unlimited searches get a toast and the dialog is not opened.
                if (UserUtils.isUnlimitedVip()) {
                    CommonUtils.toast("您已是无限次会员")
                    return
                }
                // The listener only records the source and goods. The payment outcome arrives
                // later through onWxPayResult.
                OpenVipDialog.show(getActivity(), OpenVipSourceEnum.SEARCH_RECHARGE_NUMBER, object : OpenVipDialog.OpenVipListener {
                    override fun onPayRequested(openVipSource: String, selectedGoods: GoodsVO) {
                        this@SearchActivity.openVipSource = openVipSource
                        this@SearchActivity.selectedGoods = selectedGoods
                    }
                })
            }
        })

        binding.continueSearchView.setOnClickListener(object : OnViewClickListener() {
            override fun onViewClick(view: View?) {
                finish()
            }
        })

        binding.unlockLookView.setOnClickListener(object : OnViewClickListener() {
            override fun onViewClick(view: View?) {
                OpenVipDialog.show(getActivity(), OpenVipSourceEnum.SEARCH_UNLOCK_LOOK, object : OpenVipDialog.OpenVipListener {
                    override fun onPayRequested(openVipSource: String, selectedGoods: GoodsVO) {
                        this@SearchActivity.openVipSource = openVipSource
                        this@SearchActivity.selectedGoods = selectedGoods
                    }
                })
            }
        })
    }

    private fun requestSearch() {
        // Results go to onSearchResult and failures go to onSearchError. Both callbacks dismiss
        // the progress dialog.
        viewModel.searchByOcr(ocrText, { onSearchResult(it) }, { onSearchError(it) })
    }

    /**
     * 搜索结果更新视图
     *
     * @param info 搜索结果
     */
    private fun onSearchResult(info: BaseListInfo<SearchResultVO>) {
        dismissProgressDialog()
        searchResults = info.items
        binding.countText.text = searchResults.size.toString()
        // An empty list shows the no-data layout and returns before the VIP check, so an empty
        // result never shows the locked panel.
        if (CollectionUtils.isEmpty(searchResults)) {
            binding.defaultBgLayout.visibility = View.GONE
            binding.haveDataLayout.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE

            binding.bottomButtonLayout.visibility = View.VISIBLE
            binding.noVipLayout.visibility = View.GONE

            return
        }
        if (UserUtils.isVip()) {
            binding.defaultBgLayout.visibility = View.GONE
            binding.haveDataLayout.visibility = View.VISIBLE
            binding.noDataLayout.visibility = View.GONE

            binding.bottomButtonLayout.visibility = View.VISIBLE
            binding.noVipLayout.visibility = View.GONE

            searchResultAdapter.replaceData(searchResults)

            // Clearing the flag stops later refresh events from repeating the search. The token
            // reload that follows ignores errors, and on success it posts RefreshTokenView, which
            // this activity also receives.
            searchPending = false
            viewModel.loadHomeContent({ onRefreshTokenSaved(it) }) { ignoreError(it) }
        } else {
            binding.defaultBgLayout.visibility = View.GONE
            binding.haveDataLayout.visibility = View.GONE
            binding.noDataLayout.visibility = View.GONE

            binding.bottomButtonLayout.visibility = View.GONE
            binding.noVipLayout.visibility = View.VISIBLE
            binding.searchNumberText.text = searchResults.size.toString()
        }
    }

    /**
     * Saves the new token and broadcasts a refresh. onRefreshTokenView here then acts according to
     * openVipSource.
     */
    private fun onRefreshTokenSaved(token: String) {
        UserUtils.saveToken(token)
        EventBus.getDefault().post(EventObject.RefreshTokenView())
    }

    private fun ignoreError(it: Throwable) {

    }

    /**
     * 搜题错问题
     */
    private fun onSearchError(it: Throwable) {
        // An error uses the same layout as an empty result and shows the error message in a toast.
        binding.countText.text = "0"
        binding.defaultBgLayout.visibility = View.GONE
        binding.haveDataLayout.visibility = View.GONE
        binding.noDataLayout.visibility = View.VISIBLE

        binding.bottomButtonLayout.visibility = View.VISIBLE
        binding.noVipLayout.visibility = View.GONE

        CommonUtils.toast(it.message)
        dismissProgressDialog()
    }

    /**
     * 支付成功，解锁查看结果成功
     */
    private fun onPaySuccessUnlock(token: String) {
        // The token is saved at once, but the refresh event that may close the screen or re-run
        // the search is posted only when the user confirms the dialog.
        UserUtils.saveToken(token)
        PaySuccessDialog.PaySuccessFactory.showDialog(getActivity(), selectedGoods, object : PaySuccessDialog.PaySuccessListener {
            override fun onConfirm() {
                EventBus.getDefault().post(EventObject.RefreshTokenView())
            }
        })
    }

    private fun onPayError(it: Throwable) {

    }

    /**
     * 开始识别
     */
    fun runOcr() {
        // 配置识别引擎参数
        MyApplication.ocrEngine.setDoAngle(false)
        // These settings are applied to the engine held by MyApplication, so they stay in effect
        // for any other code that uses the same engine.
        MyApplication.ocrEngine.setMostAngle(false)
        MyApplication.ocrEngine.setPadding(50)
        MyApplication.ocrEngine.setBoxScoreThresh(0.3f)
        MyApplication.ocrEngine.setBoxThresh(0.3f)
        MyApplication.ocrEngine.setUnClipRatio(1.6f)
        TaskExecutor.execute(object : Task<Uri, String>(imageUri) {
            override fun doInBackground(imageUri: Uri): String {
                // The progress dialog has to be shown on the UI thread, so it is posted from the
                // background task.
                runOnUiThread {
                    showProgressDialog()
                }
                try {
                    // The larger image side is the limit passed to detect. For example, a
                    // 1080×1920 image gives 1920.
                    val maxSideLen = Math.max(imgBitmap.width, imgBitmap.height)
                    // A scratch bitmap of the same size in RGB_565 is passed as the second
                    // argument to detect.
                    val tmpBitmap = Bitmap.createBitmap(imgBitmap.width, imgBitmap.height, Bitmap.Config.RGB_565)
                    val start = System.currentTimeMillis()
                    val result: OcrResult = MyApplication.ocrEngine.detect(imgBitmap, tmpBitmap, maxSideLen)
                    //耗时统计
                    val spend: String = (System.currentTimeMillis() - start).toString() + "ms"
                    //识别后的文字内容
                    ocrText = result.strRes.replace("\n", "")

                    LogUtils.info("识别结果：" + ocrText + " 耗时：" + spend)
                    return ocrText
                } catch (e: Exception) {
                    LogUtils.error("SearchActivity", e.message, e)
                    // Any failure returns an empty string, which onSuccess treats the same as text
                    // with too few Chinese characters.
                    return ""
                }
            }

            override fun onSuccess(ocrStr: String) {
                if (!StringUtils.isEmpty(ocrStr)) {
                    var count = 0
                    for (i in ocrStr.indices) {
                        // Each character is checked on its own. For example, "第3题选哪个对呢" has seven
                        // characters that pass and starts the search, while six passing characters
                        // plus digits do not.
                        if (RegexUtils.isZh(ocrStr[i].toString())) {
                            count++
                        }
                    }
                    if (count >= 7) {
                        requestSearch()
                        return
                    }
                }
                // Reached when the text is empty or has fewer than seven Chinese characters. It
                // shows the no-data layout without calling the server.
                binding.defaultBgLayout.visibility = View.GONE
                binding.haveDataLayout.visibility = View.GONE
                binding.noDataLayout.visibility = View.VISIBLE

                binding.bottomButtonLayout.visibility = View.VISIBLE
                binding.noVipLayout.visibility = View.GONE

                dismissProgressDialog()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBar(this, !isDarkMode, true)
        // Registration is guarded so that calling onCreate again does not register the activity
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deletes the file found by resolving the image URI's path against cacheDir, then
        // unregisters from EventBus.
        getActivity().cacheDir.resolve(imageUri.path!!).delete()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshTokenView(event: EventObject.RefreshTokenView) {
        // After a recharge purchase the screen closes. After an unlock purchase the search runs
        // again only while searchPending is still true.
        if (openVipSource == OpenVipSourceEnum.SEARCH_RECHARGE_NUMBER.source) {
            finish()
            return
        }
        //解锁查看结果成功
        if (openVipSource == OpenVipSourceEnum.SEARCH_UNLOCK_LOOK.source && searchPending) {
            requestSearch()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(event: EventObject.WxPayResult) {
        // Only payments started from this screen's two dialog sources count, and only a result
        // code of 0 reloads the token. Any other event is ignored.
        if (openVipSource == OpenVipSourceEnum.SEARCH_RECHARGE_NUMBER.source || openVipSource == OpenVipSourceEnum.SEARCH_UNLOCK_LOOK.source) {
            if (event.resultCode == 0) {
                //查询token
                viewModel.loadHomeContent(
                    { onPaySuccessUnlock(it) },
                    { onPayError(it) })
            }
        }
    }
}

/*
 * Compresses the image passed in by the launching intent and hosts a uCrop fragment that crops it.
 * The compressed copy and the crop output are both JPEG files in the cache directory. Tapping the
 * search button asks the fragment to crop and save, and uCrop reports back through onCropFinish.
 * On success that opens SearchActivity with the cropped Uri and closes this screen. onDestroy
 * deletes both cache files through their Uris.
 */
package com.belnolio.xfjf.ui.activity.home

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.IntentCompat
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.UriUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback
import com.belnolio.xfjf.R
import com.belnolio.xfjf.base.XfjfBaseActivity
import com.belnolio.xfjf.databinding.ActivityPreviewBinding
import com.belnolio.xfjf.viewmodel.HomeViewModel
import listener.OnViewClickListener
import util.LogUtils
import util.StatusBarUtils
import java.io.File

class PreviewActivity : XfjfBaseActivity<HomeViewModel<PreviewActivity>, ActivityPreviewBinding>(R.layout.activity_preview), UCropFragmentCallback {

    /**
     * This first holds the caller's Uri, but it is replaced by the compressed copy's Uri, so
     * onDestroy deletes the copy rather than the caller's image.
     */
    private lateinit var imageUri: Uri

    private lateinit var destUri: Uri

    private lateinit var cropFragment: UCropFragment

    private val className = PreviewActivity::class.java.simpleName

    override fun initData() {
        // no-op
    }

    override fun initView() {
        // Sizes the view spacer to the status bar height.
        binding.view.layoutParams.height = getStatusBarHeight(getActivity())

        // 解析传递过来的地址
        imageUri = IntentCompat.getParcelableExtra(intent, "imageUri", Uri::class.java)!!

        //压缩图片
        var bitmap = ImageUtils.getBitmap(UriUtils.uri2File(imageUri))
        // Downsamples the decoded bitmap toward a 2048×1536 bound, which is the same limit later
        // passed to withMaxResultSize for the crop output.
        bitmap = ImageUtils.compressBySampleSize(bitmap, 2048, 1536)
        // A millisecond timestamp prefix keeps the files from separate launches apart; the crop
        // output below uses a different suffix, so it does not reuse this name.
        val path = "${getActivity().cacheDir}/${System.currentTimeMillis()}-compress.jpeg"
        val file = File(path)
        FileUtils.createOrExistsFile(file)
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG, 70)
        imageUri = UriUtils.file2Uri(file)

        //创建裁剪的图片 以及 文件
        val options = UCrop.Options().apply {
            setFreeStyleCropEnabled(true)
            setHideBottomControls(true)
            setCompressionQuality(60)
            setCompressionFormat(Bitmap.CompressFormat.JPEG)
        }
        val destPath = "${getActivity().cacheDir}/${System.currentTimeMillis()}.jpeg"
        val destFile = File(destPath)
        FileUtils.createOrExistsFile(destFile)
        destUri = UriUtils.file2Uri(destFile)
        LogUtils.debug("目标URI$destUri")

        // The crop source is the compressed file rather than the caller's Uri, and the result is
        // capped at 2048×1536 and saved at quality 60.
        cropFragment = with(UCrop.of(UriUtils.file2Uri(file), destUri).withMaxResultSize(2048, 1536).withOptions(options)) {
            // 获取裁剪界面
            getFragment(getIntent(getActivity()).extras)
        }
        // This commit still proceeds if the activity state was already saved.
        supportFragmentManager.beginTransaction().add(R.id.crop_container, cropFragment, "UCropFragment")
            .commitAllowingStateLoss()
    }

    // 裁剪处理界面完成的回调
    override fun onCropFinish(result: UCropFragment.UCropResult) {
        LogUtils.debug("我执行了 onCropFinish")
        // Result codes other than the two handled here are ignored.
        when (result.mResultCode) {
            // 成功
            RESULT_OK -> {
                // If uCrop returns no output Uri, the screen stays open and nothing is launched.
                val resultUri = UCrop.getOutput(result.mResultData) ?: return
                LogUtils.debug("裁剪成功：$resultUri")
                SearchActivity.start(getActivity(), resultUri)
                finish()
            }

            // 失败
            UCrop.RESULT_ERROR -> UCrop.getError(result.mResultData)?.let {
                LogUtils.error(className, it.message, it)
            } ?: LogUtils.i(className, "未知异常")
        }
    }

    /**
     * The loader flag is only logged, so no progress indicator is shown during cropping.
     */
    override fun loadingProgress(showLoader: Boolean) {
        LogUtils.debug("我执行了 loadingProgress $showLoader")
    }

    override fun initListener() {
        binding.tvBack.setOnClickListener(object : OnViewClickListener() {
            override fun onViewClick(view: View?) {
                finish()
            }
        })

        binding.btvSearch.setOnClickListener(object : OnViewClickListener() {
            override fun onViewClick(view: View?) {
                // Taps before the fragment is attached do nothing; otherwise the crop ends in
                // onCropFinish.
                if (cropFragment.isAdded) {
                    cropFragment.cropAndSaveImage()
                }
            }
        })
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        // no-op
    }

    companion object {
        fun start(context: Context, imageUri: Uri) {
            val intent = Intent(context, PreviewActivity::class.java)
            intent.putExtra("imageUri", imageUri)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setStatusBar(
            this,
            !isDarkMode(),
            true
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // 删除资源
        getActivity().contentResolver.delete(imageUri, null, null)
        getActivity().contentResolver.delete(destUri, null, null)
    }
}

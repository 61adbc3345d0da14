/*
 * Lets the user take a photo with the back camera or pick one image from the gallery, and in both
 * cases opens PreviewActivity with the image's Uri. The camera is bound asynchronously in
 * initView, and imageCapture becomes usable only once that binding runs. The screen also shows the
 * remaining use count of the stored user and offers a VIP dialog. VipSourceListener records which
 * payment this screen started, and a matching WxPayResult event reloads the token, shows
 * PaySuccessDialog and posts RefreshTokenView, which this same activity receives to refresh the
 * count. EventBus is registered in onCreate and unregistered in onDestroy.
 */
package com.belnolio.xfjf.ui.activity.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.android.baselib.util.user.UserUtils
import com.blankj.utilcode.util.UriUtils
import permission.PermissionCallback
import permission.PermissionUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.belnolio.xfjf.R
import com.belnolio.xfjf.base.XfjfBaseActivity
import com.belnolio.xfjf.databinding.ActivityPhotoBinding
import com.belnolio.xfjf.dialog.OpenVipDialog
import com.belnolio.xfjf.dialog.PaySuccessDialog
import com.belnolio.xfjf.dialog.PhotoExampleDialog
import com.belnolio.xfjf.model.bo.EventObject
import com.belnolio.xfjf.model.vo.GoodsVO
import com.belnolio.xfjf.viewmodel.HomeViewModel
import common.CommonUtils
import enums.OpenVipSourceEnum
import engine.GlideEngine
import engine.SandboxFileEngine
import java.io.File
import listener.OnViewClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionInterceptor
import permission.PermissionRationale
import util.LogUtils
import util.StatusBarUtils

/**
 * 拍摄页面
 */
class PhotoActivity : XfjfBaseActivity<HomeViewModel<PhotoActivity>, ActivityPhotoBinding>(R.layout.activity_photo) {

    companion object {
        //开始方法
        fun start(context: Context) {
            context.startActivity(Intent(context, PhotoActivity::class.java))
        }
    }

    /**
     * This screen's source value, passed to OpenVipDialog and later matched against openVipSource
     * to recognise its own payment results.
     */
    private val source = OpenVipSourceEnum.PHOTO_GET_NUMBER
    /**
     * Assigned only inside the camera provider listener; capturePhoto does nothing before then.
     */
    lateinit var imageCapture: ImageCapture
    private var openVipSource = ""
    /**
     * The package chosen when payment was requested, handed to PaySuccessDialog; it stays null
     * until a request is made.
     */
    private var goodsVO: GoodsVO? = null

    override fun initData() {

    }

    override fun initView() {
        refreshRemainTimes()
        // Binding completes later on the main executor, so a capture tap made right after the
        // screen opens may do nothing.
        startCamera()
    }

    private fun openAlbum() {
        // Opens the gallery for a single image with the in-picker camera hidden, so this path only
        // returns stored photos.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .setSelectionMode(1)
            .setSandboxFileEngine(SandboxFileEngine.create())//沙盒模式
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // With at most one selection allowed, only the first entry is used.
                    val media = result[0]
                    if (media != null) {
                        PreviewActivity.start(getActivity(), Uri.parse(media.path))
                    } else {
                        CommonUtils.toast("未选择照片")
                    }
                }

                override fun onCancel() {

                }

            })
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(getActivity())
        // The listener runs on the main executor, so touching previewView and binding to this
        // activity's lifecycle happen on the main thread.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val previewUseCase =
                Preview.Builder().build().apply { setSurfaceProvider(binding.previewView.surfaceProvider) }
            val resolutionSelector = ResolutionSelector.Builder()
                .setResolutionStrategy(ResolutionStrategy(Size(2048, 1536), 2)).build()
            imageCapture = ImageCapture.Builder()
                .setResolutionSelector(resolutionSelector)
                .setJpegQuality(70) // 设置JPEG质量
                .build()
            // Grouping preview and capture binds them together to the same camera in one call.
            val useCaseGroup = UseCaseGroup.Builder()
                .addUseCase(previewUseCase)
                .addUseCase(imageCapture)
                .build()
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            // Clearing earlier bindings first keeps a repeated start from stacking use cases;
            // bindToLifecycle then opens and closes the camera with this activity.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(this, cameraSelector, useCaseGroup)
        }, ContextCompat.getMainExecutor(getActivity()))
    }

    override fun initListener() {

        binding.apply {
            //返回
            bflBack.setOnClickListener(object : OnViewClickListener() {
                override fun onViewClick(view: View?) {
                    finish()
                }
            })
            //开通会员
            btvGetNumber.setOnClickListener(object : OnViewClickListener() {
                override fun onViewClick(view: View?) {
                    // Unlimited members get a toast instead of the purchase dialog.
                    if (UserUtils.isUnlimitedVip()) {
                        CommonUtils.toast("您已是无限次会员")
                        return
                    }
                    OpenVipDialog.show(getActivity(), source, VipSourceListener(this@PhotoActivity))
                }
            })
            //查看示例
            llPzsf.setOnClickListener(object : OnViewClickListener() {
                override fun onViewClick(view: View?) {
                    PhotoExampleDialog.showDialog(getActivity())
                }
            })
            //拍摄识别
            ivPz.setOnClickListener(object : OnViewClickListener() {
                override fun onViewClick(view: View?) {
                    capturePhoto()
                }
            })
            //从相册选择
            llAlbum.setOnClickListener(object : OnViewClickListener() {
                override fun onViewClick(view: View?) {
                    checkAlbumPermission()
                }
            })
        }
    }

    private fun checkAlbumPermission() {
        //检查相册权限
        if (PermissionUtils.hasPermission(this, "android.permission.READ_MEDIA_IMAGES")) {
            openAlbum()
        } else {
            PermissionUtils.with(this)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .interceptor(PermissionInterceptor())
                .description(PermissionRationale("我们需要使用您的读写存储权限，读写手机存储空间内数据及写入外部存储。用于图片文本识别。"))
                .request(object : PermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // A partial grant does nothing, and the user must tap again.
                        if (!allGranted) return
                        openAlbum()
                    }
                })
        }
    }

    private fun capturePhoto() {
        if (!::imageCapture.isInitialized) return
        // The file is named from the current time in milliseconds, so successive captures get
        // distinct names in the cache directory.
        val photoFile =
            File(getActivity().cacheDir, System.currentTimeMillis().toString() + ".jpeg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(getActivity()), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                // The saved file is turned into a Uri so PreviewActivity receives the same kind of
                // value as the gallery path.
                PreviewActivity.start(getActivity(), UriUtils.file2Uri(photoFile))
            }

            override fun onError(exception: ImageCaptureException) {
                // Capture failures are only logged; the user sees no message.
                LogUtils.error("拍照失败：" + exception.message)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(wxPayResult: EventObject.WxPayResult) {
        // openVipSource stays empty until this screen's dialog requests payment, and the result
        // clears it, so results from payments started elsewhere are ignored.
        if (openVipSource != source.source) return
        // Clearing happens before the result code is checked, so a failed payment also ends the
        // wait and a later duplicate result is ignored.
        openVipSource = ""
        // Only result code 0 leads to a reload; any other code just ends the wait.
        if (wxPayResult.resultCode == 0) {
            // The first lambda receives the new token; the second, for failure, is empty, so a
            // failed reload shows nothing.
            viewModel.loadHomeContent({
                UserUtils.saveToken(it)
                PaySuccessDialog.showDialog(getActivity(), goodsVO, object : PaySuccessDialog.PaySuccessListener {
                    override fun onConfirm() {

                    }
                })
                // This post also reaches onRefreshTokenView below, which updates the remaining
                // count on this screen.
                EventBus.getDefault().post(EventObject.RefreshTokenView())
            }, { })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshTokenView(refreshTokenView: EventObject.RefreshTokenView) {
        refreshRemainTimes()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        StatusBarUtils.setStatusBarMode(this, !isDarkMode(), true)
        // The guard prevents registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun refreshRemainTimes() {
        val userVO = UserUtils.getTokenUser().user
        // Non-VIPs see "0", unlimited VIPs see "无限次", and other VIPs see their stored count, e.g.
        // remainTimes 3 shows "3".
        if (UserUtils.isVip()) {
            if (UserUtils.isUnlimitedVip()) {
                binding.tvRemainTimes.text = "无限次"
            } else {
                binding.tvRemainTimes.text = userVO.userVipObj.remainTimes.toString()
            }
        } else {
            binding.tvRemainTimes.text = "0"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops pay and refresh events from reaching a destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onRestoreState(bundle: Bundle?) {

    }

    /**
     * A nested class holding an explicit reference; being nested, it can write the activity's
     * private fields.
     */
    private class VipSourceListener(private val activity: PhotoActivity) : OpenVipDialog.OpenVipListener {
        override fun onPayRequested(source: String, goodsVO: GoodsVO) {
            // Recording the source is what lets the next WxPayResult for this screen pass the
            // check in onWxPayResult.
            activity.openVipSource = source
            activity.goodsVO = goodsVO
        }
    }
}

/*
 * Loads images into an ImageView through Glide, with each request tied to the view's context.
 * Every method builds its own request. The URL and resource loaders share the ic_learn_default
 * placeholder and automatic disk caching, while loadUri applies no options of its own.
 */
package app.login

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belnolio.xfjf.R
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.engine.DiskCacheStrategy

object ImageLoader {
    /**
     * Decodes the image as a drawable and lets Glide size it to the view. The same default image
     * covers both loading and failure.
     */
    fun loadUrl(view: ImageView, url: String) {
       val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(R.mipmap.ic_learn_default)
            .error(R.mipmap.ic_learn_default)
        Glide.with(view.context)
            .asDrawable()
            .load(url)
            .apply(options)
            .into(view)
    }



    /**
     * Decodes the image as a bitmap at its full size, so a large source is not scaled down to the
     * view. The caller can change only the failure image.
     */
    fun loadUrlWithError(view: ImageView, url: String, errorResourceId: Int = R.mipmap.ic_learn_default) {
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) // 原始尺寸
            .placeholder(R.mipmap.ic_learn_default)
            .error(errorResourceId)

        Glide.with(view.context)
            .asBitmap()
            .load(url)
            .apply(options)
            .into(view)
    }

    /**
     * The optional listener is attached to the bitmap request and sees whether the load succeeds
     * or fails.
     */
    fun loadResource(view: ImageView, resourceId: Int?, listener: RequestListener<Bitmap>? = null) {
        // Target.SIZE_ORIGINAL on both sides, so the image is not scaled down to the view.
        val options = RequestOptions()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(R.mipmap.ic_learn_default)
            .error(R.mipmap.ic_learn_default)

        Glide.with(view.context)
            .asBitmap()
            .load(resourceId)
            .apply(options)
            .listener(listener)
            .into(view)
    }


    /**
     * No placeholder, error image or cache setting is applied.
     */
    fun loadUri(view: ImageView, uri: Uri) {
        Glide.with(view.context)
            .load(uri)
            .into(view)
    }
}

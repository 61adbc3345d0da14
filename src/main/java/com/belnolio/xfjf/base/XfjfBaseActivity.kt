/*
 * Base activity for the app's screens. It adds slide animations to startActivity and finish, and
 * wires an optional iv_top_back view to finish. It also provides a loading dialog with an optional
 * timed dismiss that runs in a MainScope owned by the activity. Each instance adds itself to
 * MyApplication's activity list in onCreate and removes itself in onDestroy, where the scope is
 * also cancelled.
 */
package com.belnolio.xfjf.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Dispatchers
import com.android.baselib.ui.base.BasePresent
import com.android.baselib.ui.base.BindingActivity
import com.belnolio.xfjf.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.LoadingDialog

abstract class XfjfBaseActivity<P : BasePresent<*>?, T : ViewBinding> constructor(@LayoutRes layoutResID: Int) :
    BindingActivity<P, T>(layoutResID){
    /**
     * Created on the first showProgressDialog call and reused after that.
     */
    private var progressDialog: LoadingDialog? = null
    /**
     * Also cancels the coroutines pending in scope, such as a timed dismiss; scope stays usable.
     */
    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        scope.coroutineContext.cancelChildren()
    }

    fun showProgressDialog() {
        // No dialog is shown when activity is null or finishing.
        if (activity != null){
            if (activity!!.isFinishing) {
                return
            }
            if (this.progressDialog != null) {
                this.progressDialog!!.show()
            } else {
                // The first call creates the dialog and shows it through showMessage with an empty
                // message. Later calls reuse the instance through show().
                this.progressDialog = LoadingDialog.create(this)
                this.progressDialog?.showMessage("")
            }
        }
    }

    /**
     * time is in milliseconds, as delay expects. For example, 2000 shows the dialog and closes it
     * 2 s later, unless dismissProgressDialog runs first and cancels the pending wait.
     */
    fun showTimedProgressDialog(time: Long) {
        showProgressDialog()
        // 延时后关闭进度框
        scope.launch {
            // Only the wait runs on Dispatchers.IO; the dismiss runs back on the main dispatcher.
            withContext(Dispatchers.IO) { delay(time) }
            dismissProgressDialog()
        }
    }

    override fun onViewCreated(bundle: Bundle?, rootView: View?) {
        super.onViewCreated(bundle, rootView)
        // Null-safe because not every layout has an iv_top_back view.
        findViewById<View>(R.id.iv_top_back)?.setOnClickListener { view ->
            finishOnBackClick(this, view)
        }
    }

    /**
     * Runs on the main dispatcher. Once onDestroy cancels it, new launches never execute.
     */
    protected val scope = MainScope()

    private fun finishOnBackClick(activityRef: XfjfBaseActivity<*, *>, view: View?) {
        activityRef.finish()
    }

    override fun finish() {
        super.finish()
        // Every finish, including the back button's, plays the left-to-right slide.
        overridePendingTransition(com.android.baselib.R.anim.slide_in_left, com.android.baselib.R.anim.slide_out_right)
    }

    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        overridePendingTransition(com.android.baselib.R.anim.slide_in_right, com.android.baselib.R.anim.slide_out_left)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Depends on MyApplication.onCreate having already set the instance.
        MyApplication.getInstance().getActivities().add(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops a pending timed dismiss from touching a destroyed activity.
        scope.cancel()
        MyApplication.getInstance().getActivities().remove(this)
    }
}

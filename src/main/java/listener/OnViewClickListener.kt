/*
 * Debounces clicks. The final onClick forwards a click only when at least MIN_INTERVAL ms have
 * passed since the last forwarded one, timed on the monotonic elapsedRealtime clock. The two
 * subclasses only rename the hook.
 */
package listener

import android.os.SystemClock
import android.view.View

/**
 * A click listener that drops a second click coming within [MIN_INTERVAL] ms of the last one it
 * passed on; subclasses get the passed clicks in onViewClick.
 */
abstract class OnViewClickListener : View.OnClickListener {
    private var lastClickTime = 0L

    final override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        // A lastClickTime of 0 means no click has passed yet, so the first click always goes
        // through. Dropped clicks do not move the window. For example, after a click passes at
        // 1000 ms, a click at 1400 is dropped (400 < 500) and a click at 1600 passes.
        if (lastClickTime != 0L && now - lastClickTime < MIN_INTERVAL) return
        lastClickTime = now
        onViewClick(v)
    }

    abstract fun onViewClick(view: View?)

    companion object {
        const val MIN_INTERVAL = 500L
    }
}

/**
 * The same listener for callers whose hook is onSingleClick.
 */
abstract class OnSingleClickListener : OnViewClickListener() {
    final override fun onViewClick(view: View?) = onSingleClick(view)

    abstract fun onSingleClick(view: View?)
}

/**
 * The same listener for callers whose hook is onNoDoubleClick.
 */
abstract class NoDoubleClickListener : OnViewClickListener() {
    final override fun onViewClick(view: View?) = onNoDoubleClick(view)

    abstract fun onNoDoubleClick(v: View?)
}

/*
 * Shows a stored list of questions one per page in a ViewPager2, with a six-column answer sheet in
 * a bottom sheet holding one item per question at the same index. initView loads the questions and
 * builds both adapters, and must run before initListener, which reads the lateinit fields it sets.
 * Page swipes, sheet taps and the previous/next buttons all move currentPosition, and
 * previousPosition tracks which sheet item to unselect next. EventBus events update each item's
 * status, the correct/wrong totals and single questions. The show-answer toggle pushes
 * analysisVisible to the pager adapter and posts it as an event.
 */
package com.belnolio.xfjf.ui.activity.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.login.ErrorQuestionUtils

import util.StatusBarUtils

import com.blankj.utilcode.util.CollectionUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belnolio.xfjf.R
import com.belnolio.xfjf.adapter.BottomSheetItemAdapter
import com.belnolio.xfjf.adapter.ErrorLearnAdapter
import com.belnolio.xfjf.adapter.base.Adapter
import com.belnolio.xfjf.base.XfjfBaseActivity
import com.belnolio.xfjf.databinding.ActivityLearnBinding
import com.belnolio.xfjf.model.bo.EventObject
import com.belnolio.xfjf.model.bo.LearnBottomSheetItem
import com.belnolio.xfjf.model.vo.QuestionVO
import com.belnolio.xfjf.viewmodel.HomeViewModel

import common.CommonUtils

import listener.OnViewClickListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ErrorLearnActivity :
    XfjfBaseActivity<HomeViewModel<ErrorLearnActivity>, ActivityLearnBinding>(
        R.layout.activity_learn) {

    var carType = 1
    var currentPosition = 0
    /**
     * Index of the sheet item currently marked selected; the selection handlers clear that item
     * before moving this value to the new index.
     */
    var previousPosition = 0
    /**
     * Only seeds the counter text in initView; later totals are counted from bottomSheetItems in
     * onBottomAnswerStatus.
     */
    var correctCount = 0
    var wrongCount = 0
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var bottomSheetItemAdapter: BottomSheetItemAdapter
    lateinit var errorLearnAdapter: ErrorLearnAdapter
    /**
     * Parallel to errorQuestions: the item at index i stands for the question at index i, and both
     * lists are indexed with currentPosition.
     */
    private var bottomSheetItems: MutableList<LearnBottomSheetItem> = ArrayList()
    var errorQuestions: MutableList<QuestionVO.Question> = ArrayList()
    private var totalCount = 0
    private var analysisVisible = false

    override fun initData() {
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        binding.statusBarView.layoutParams.height = super.getStatusBarHeight(getActivity())
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_layout))

        // Falls back to 1 when nothing is stored under "car_type".
        carType = CommonUtils.getStorage().getInt("car_type", 1)

        binding.tvCorrectCount.text = correctCount.toString()
        binding.tvWrongCount.text = wrongCount.toString()

        bottomSheetItemAdapter = BottomSheetItemAdapter(bottomSheetItems)
        binding.rvAnswerSheet.layoutManager = GridLayoutManager(this, 6)
        binding.rvAnswerSheet.adapter = bottomSheetItemAdapter
        // 添加选择面板子项
        errorQuestions = ErrorQuestionUtils.getErrorQuestions()
        // One sheet item per question with status 0, and only index 0 selected, matching the first
        // page the pager opens on.
        errorQuestions.forEachIndexed { index, question ->
            bottomSheetItems.add(LearnBottomSheetItem(
                question.questionId,
                0,
                index == 0,
            ))
        }
        bottomSheetItemAdapter.notifyDataSetChanged()
        totalCount = errorQuestions.size
        binding.tvProgress.text =
            StringBuilder().append(currentPosition + 1).append("/").append(totalCount)

        errorLearnAdapter = ErrorLearnAdapter(this, errorQuestions)
        // The adapter gets the current analysisVisible before it is attached, so the first bound
        // pages already use it.
        errorLearnAdapter.altIds = analysisVisible
        binding.viewPager.adapter = errorLearnAdapter
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        errorLearnAdapter.notifyDataSetChanged()

        // Jumps without animation. The pager's first child is its internal RecyclerView; its item
        // animator is removed so notifyItemChanged and notifyDataSetChanged redraw pages without
        // change animations.
        binding.viewPager.setCurrentItem(currentPosition, false)
        (binding.viewPager.getChildAt(0) as RecyclerView).itemAnimator = null
    }

    override fun initListener() {
        binding.backButton.setOnClickListener(object : OnViewClickListener() {
            override fun onViewClick(v: View?) {
                // Back closes the screen only when the sheet is collapsed; otherwise the first
                // press just collapses it, the same rule as onKeyDown.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    finish()
                } else {
                    hideBottomSheet()
                }
            }
        })

        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            // bottomSheet spacer height follows peekHeight so the pager content stays above the
            // sheet. Every state other than collapsed, including dragging, uses the open height,
            // shows the mask and scrolls the grid to the current question.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.peekHeight = resources.getDimension(com.android.baselib.R.dimen.peek_height_collapsed).toInt()
                    binding.bottomSpace.layoutParams.height =
                        resources.getDimension(com.android.baselib.R.dimen.peek_height_collapsed).toInt()
                    binding.maskView.visibility = View.GONE
                } else {
                    bottomSheetBehavior.peekHeight = resources.getDimension(com.android.baselib.R.dimen.peek_height_open).toInt()
                    binding.bottomSpace.layoutParams.height =
                        resources.getDimension(com.android.baselib.R.dimen.peek_height_open).toInt()
                    binding.maskView.visibility = View.VISIBLE
                    binding.rvAnswerSheet.scrollToPosition(currentPosition)
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        bottomSheetItemAdapter.itemClickListener = object :
            Adapter.OnItemClickListener<LearnBottomSheetItem> {
            override fun onItemClick(view: View, data: LearnBottomSheetItem, position: Int) {
                // Tapping the already selected item skips the swap but still jumps to that page
                // and collapses the sheet.
                if (previousPosition != position) {
                    if (!data.isSelected) {
                        data.isSelected = true
                        bottomSheetItemAdapter.refreshItem(position)

                        bottomSheetItems[previousPosition].isSelected = false
                        bottomSheetItemAdapter.refreshItem(previousPosition)
                        previousPosition = position
                    }
                }

                currentPosition = position
                // If the page changes, onPageSelected then runs, finds the item already selected
                // and only updates previousPosition and the progress text.
                binding.viewPager.setCurrentItem(currentPosition, false)
                hideBottomSheet()
            }
        }

        binding.previousButton.setOnClickListener { onPrevClick(it) }
        binding.nextButton.setOnClickListener { onNextClick(it) }
        binding.answerSheetButton.setOnClickListener { onSheetToggleClick(it) }
        binding.maskView.setOnClickListener { onSheetHideClick(it) }
        binding.showAnswerButton.setOnClickListener { onShowAnswerClick(it) }
    }

    fun hideBottomSheet() {
        // Does nothing when already collapsed, so the several callers can invoke it freely.
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.maskView.visibility = View.GONE
        }
    }

    val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Reached from swipes, the buttons and sheet taps. Example: moving from page 2 to 3
            // selects item 3, clears item 2 and shows "4/N". The emptiness check skips the sheet
            // update when there are no items.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                if (CollectionUtils.isNotEmpty(bottomSheetItems) && !bottomSheetItems[position].isSelected) {
                    bottomSheetItems[position].isSelected = true
                    bottomSheetItemAdapter.refreshItem(position)

                    bottomSheetItems[previousPosition].isSelected = false
                    bottomSheetItemAdapter.refreshItem(previousPosition)
                }
                previousPosition = position

                binding.tvProgress.text =
                    StringBuilder().append(position + 1).append("/").append(totalCount)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

    private fun onPrevClick(v: View) {
        // Stops at the first page; setCurrentItem here scrolls smoothly, and onPageSelected
        // updates the sheet and progress.
        if (currentPosition == 0) {
            return
        }
        binding.viewPager.setCurrentItem(currentPosition - 1)
    }

    private fun onNextClick(v: View) {
        // With 10 questions the last index is 9, so a press there does nothing.
        if (currentPosition == totalCount - 1) {
            return
        }
        binding.viewPager.setCurrentItem(currentPosition + 1)
    }

    private fun onSheetToggleClick(v: View) {
        // Any state other than expanded, including collapsed or mid-drag, expands the sheet; only
        // a fully expanded sheet is hidden.
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            binding.maskView.visibility = View.VISIBLE
        } else {
            hideBottomSheet()
        }
    }

    private fun onSheetHideClick(v: View) {
        hideBottomSheet()
    }

    private fun onShowAnswerClick(v: View) {
        // Flips the flag and swaps the icon and label colour between the off and on looks.
        if (analysisVisible) {
            analysisVisible = false
            binding.showAnswerIcon.setImageResource(R.mipmap.ic_show_answer_off)
            binding.showAnswerText.setTextColor(Color.parseColor("#ffffffff"))
        } else {
            analysisVisible = true
            binding.showAnswerIcon.setImageResource(R.mipmap.ic_show_answer_on)
            binding.showAnswerText.setTextColor(Color.parseColor("#25EC17"))
        }

        // Posts the new flag for any other subscriber of Kandaan.
        EventBus.getDefault().post(EventObject.Kandaan(analysisVisible))

        errorLearnAdapter.altIds = analysisVisible
        // A full refresh so every bound page rebinds with the new altIds value.
        errorLearnAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check makes this run at most once per instance. onDestroy unregisters under
        // the same check, which pairs with the @Subscribe handlers below.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Passes the inverse of isDarkMode() as the status bar style flag.
        StatusBarUtils.setStatusBar(this, !isDarkMode(), true)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is always consumed (returns true), so the default back handling never runs;
        // it either finishes or collapses the sheet.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                finish()
            } else {
                hideBottomSheet()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBottomAnswerStatus(event: EventObject.BottomAnswerStatus) {
        // Writes the status to the item at currentPosition, so the event is taken to be about the
        // page now shown.
        bottomSheetItems[currentPosition].questionStatus = event.state
        bottomSheetItemAdapter.refreshItem(currentPosition)

        // Totals are recounted over all items: statuses [1, 2, 1, 0] give 2 correct and 1 wrong,
        // with 0 counted in neither.
        binding.tvCorrectCount.text = bottomSheetItems.count { it.questionStatus == 1 }.toString()
        binding.tvWrongCount.text = bottomSheetItems.count { it.questionStatus == 2 }.toString()

        // 更新题目的选择状态
        errorQuestions[currentPosition].isSelected = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateQuestion(update: EventObject.UpdateQuestion) {
        // Replaces the question at the event's index and rebinds only that page; the sheet item at
        // that index is left as is.
        val position = update.position
        val question = update.question

        errorQuestions[position] = question
        errorLearnAdapter.notifyItemChanged(update.position)
    }

    /**
     * Starts the screen with no extras; all data comes from ErrorQuestionUtils in initView.
     */
    companion object Launcher {
        fun start(context: Context) {
            Intent(context, ErrorLearnActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }
}

/*
 * Runs a question-by-question practice screen: one ViewPager2 page per question, plus a bottom
 * sheet grid that shows each question's answer status and lets the user jump to any question.
 * initView reads the saved position and answer records from MMKV and asks the view model for the
 * question ids. It then fills placeholder slots and requests the page that holds the saved
 * position, and only that first page creates the pager adapter. After that, onPageSelected keeps
 * the grid highlight, the neighbour pages and the saved index in step. EventBus events from the
 * pages update answer status and individual questions.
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
import com.android.baselib.network.protocol.BaseListInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.reflect.TypeToken
import com.belnolio.xfjf.R
import com.belnolio.xfjf.adapter.BottomSheetItemAdapter
import com.belnolio.xfjf.adapter.LearnAdapter
import com.belnolio.xfjf.adapter.base.Adapter
import com.belnolio.xfjf.base.XfjfBaseActivity
import com.belnolio.xfjf.databinding.ActivityLearnBinding
import com.belnolio.xfjf.model.bo.EventObject
import com.belnolio.xfjf.model.bo.LearnBottomSheetItem
import com.belnolio.xfjf.model.vo.QuestionVO
import com.belnolio.xfjf.viewmodel.HomeViewModel
import util.JsonUtils
import util.StatusBarUtils
import common.CommonUtils
import listener.OnViewClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LearnActivity : XfjfBaseActivity<HomeViewModel<LearnActivity>, ActivityLearnBinding>(R.layout.activity_learn) {
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>//底部弹窗behavior
    /**
     * Read from the "classifyId" intent extra, defaulting to 0, and used with carType in every
     * MMKV key and view model request.
     */
    private var classifyId: Long = 0
    /**
     * Read from MMKV key "car_type" with a default of 1, so saved progress is kept separately per
     * carType and classifyId pair.
     */
    private var carType = 1
    private var currentPosition: Int = 0
    /**
     * Index of the grid cell currently highlighted, so the old highlight can be cleared when a new
     * one is set.
     */
    private var lastSelectedPosition: Int = 0
    private var rightCount: Int = 0
    private var errorCount: Int = 0

    private lateinit var bottomSheetItemAdapter: BottomSheetItemAdapter
    private var totalCount: Int = 0
    private var currentPage: Int = 1
    /**
     * One entry per question id, in the same order as questions, so both lists share the pager
     * position as index.
     */
    private var bottomSheetItems: MutableList<LearnBottomSheetItem> = mutableListOf()
    private lateinit var learnAdapter: LearnAdapter
    /**
     * Sized to totalCount with placeholders first, then filled in as pages arrive; slots whose
     * questionId is still 0 are treated as not loaded yet.
     */
    private var questions: MutableList<QuestionVO.Question> = mutableListOf()
    private var kandaanEnabled: Boolean = false

    companion object {
        /**
         * Opens the screen for one classifyId; everything else is restored from MMKV in initView.
         */
        fun start(context: Context, classifyId: Long) {
            val intent = Intent(context, LearnActivity::class.java)
            intent.putExtra("classifyId", classifyId)
            context.startActivity(intent)
        }
    }

    override fun initData() {
    }

    override fun initView() {
        // Sizes the spacer view to the status bar height so content starts below it.
        binding.viewSpace.layoutParams.height = super.getStatusBarHeight(activity)
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_layout))
        classifyId = intent.getLongExtra("classifyId", 0)
        carType = CommonUtils.getMmkv().getInt("car_type", 1)
        // Restores the last viewed question, which onPageSelected saves under this same key.
        currentPosition = CommonUtils.getMmkv().getInt("learn_index_" + carType + "_" + classifyId, 0)
        // This activity only reads the saved records; a missing or unparsable value falls back to
        // an empty list, so all counts start at 0.
        val answerRecordList: List<LearnBottomSheetItem> =
            JsonUtils.fromJson(CommonUtils.getMmkv().getString("learn_answer_status_" + carType + "_" + classifyId, ""), object : TypeToken<List<LearnBottomSheetItem>>() {}.type
            ) ?: mutableListOf()

        // Status 1 is counted as right and 2 as wrong; any other value is counted as neither.
        rightCount = answerRecordList.count { it.questionStatus == 1 }
        errorCount = answerRecordList.count { it.questionStatus == 2 }

        binding.tvQuestionRightCount.text = rightCount.toString()
        binding.tvQuestionErrorCount.text = errorCount.toString()

        bottomSheetItemAdapter = BottomSheetItemAdapter(bottomSheetItems)
        binding.rvQuestionStatus.layoutManager = GridLayoutManager(this@LearnActivity, 6)
        binding.rvQuestionStatus.adapter = bottomSheetItemAdapter

        // The records are passed along so each loaded question id can be matched to its saved
        // status.
        viewModel.loadClassifyIds(carType, classifyId) {
            onAnswerRecordsLoaded(answerRecordList, it)
        }
    }

    private fun onAnswerRecordsLoaded(answerRecordList: List<LearnBottomSheetItem>, questionIds: BaseListInfo<Long>) {

        // The number of ids returned sets the size of the grid, the placeholder list and the
        // position label.
        totalCount = questionIds.items.size;
        // The saved index can exceed the current question count, so it is clamped to the last
        // question before the grid marks it.
        if (currentPosition >= totalCount) {
            currentPosition = totalCount - 1
        }
        var i = 0;
        questionIds.items.forEach { id ->
            val isSelected = currentPosition == i
            // Saved records are matched by question id, not by position, so a reordered id list
            // keeps each status; if ids repeat, the first record wins.
            val learnBottomSheetItem = answerRecordList.firstOrNull { item: LearnBottomSheetItem -> item.questionId == id }
            val build =
                if (learnBottomSheetItem != null) LearnBottomSheetItem(id, learnBottomSheetItem.questionStatus, isSelected)
                else LearnBottomSheetItem(id, 0, isSelected);
            bottomSheetItems.add(build)
            i++
        }

        bottomSheetItemAdapter.notifyDataSetChanged()

        // Pages are assumed to hold 30 questions, for example position 65 gives 65 / 30 + 1 = page
        // 3.
        currentPage = currentPosition / 30 + 1

        // Placeholders let the pager report the full count and index any position before its page
        // has loaded.
        for (i in 0 until totalCount) {
            questions.add(i, QuestionVO.Question());
        }

        binding.tvCurrentPosition.text = "${currentPosition + 1}/$totalCount"

        // Set before the first page arrives so the first onPageSelected clears the right grid
        // cell.
        lastSelectedPosition = currentPosition
        viewModel.loadQuestionPage(currentPage, carType, classifyId) {
            onQuestionPageLoaded(it)
        }
    }

    private fun onQuestionPageLoaded(page: QuestionVO) {
        // Slots are computed from the page the server returned, for example pageSize 30 and
        // pageNum 3 give slots 60 to 89.
        val start = page.pageSize * (page.pageNum - 1)
        val end = start + page.pageSize
        for (i in start until end) {
            // A short last page fills only as many slots as it has records; the rest keep their
            // placeholders.
            if (i - start < page.records.size) {
                questions[i] = page.records[i - start]
            }
        }

        // The adapter is created only once the first page is in, so learnAdapter stays
        // uninitialised until then; toggleKandaan checks for this.
        learnAdapter = LearnAdapter(this@LearnActivity, questions, classifyId)
        learnAdapter.altIds = kandaanEnabled;
        binding.viewPager2.adapter = learnAdapter
        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        learnAdapter.notifyDataSetChanged()
        // Jumps without animation to the restored position, which fires onPageSelected and starts
        // preloading neighbours.
        binding.viewPager2.setCurrentItem(currentPosition, false)
        // Child 0 is the pager's internal RecyclerView; removing its item animator keeps
        // notifyItemChanged from animating when placeholders are replaced.
        binding.viewPager2.getChildAt(0).let {
            (it as RecyclerView).itemAnimator = null
        }
    }

    /**
     * Same slot mapping as onQuestionPageLoaded, but it refreshes only the changed pages of the
     * existing adapter.
     */
    private fun onQuestionPageUpdated(page: QuestionVO) {
        val start = page.pageSize * (page.pageNum - 1)
        val end = start + page.pageSize
        for (i in start until end) {
            if (i - start < page.records.size) {
                questions[i] = page.records[i - start]
                learnAdapter.notifyItemChanged(i)
            }
        }
    }

    //按钮-上一题
    fun onPrevClick(view: View) {
        // Stays on the first question; otherwise the pager moves and onPageSelected updates the
        // state.
        if (currentPosition == 0) return
        binding.viewPager2.setCurrentItem(currentPosition - 1)
    }

    //按钮-下一题
    fun onNextClick(view: View) {
        // Stays on the last question, so the index never goes past totalCount - 1.
        if (currentPosition == totalCount - 1) return
        binding.viewPager2.setCurrentItem(currentPosition + 1)
    }


    override fun initListener() {

        binding.ivBack.setOnClickListener(object : OnViewClickListener() {
            override fun onViewClick(view: View?) {
                // While the sheet is open, the back icon only collapses it; a second press closes
                // the screen.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    finish()
                } else {
                    collapseBottomSheet()
                }
            }
        })

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // The peek height and top background height switch between the collapsed and
                    // open dimensions, and the mask shows only while the sheet is not collapsed.
                    bottomSheetBehavior.peekHeight = resources.getDimension(com.android.baselib.R.dimen.peek_height_collapsed).toInt()
                    binding.topLayoutBg.layoutParams.height = resources.getDimension(com.android.baselib.R.dimen.peek_height_collapsed).toInt()
                    binding.bottomSheetCollapseMask.visibility = View.GONE
                } else {
                    bottomSheetBehavior.peekHeight = resources.getDimension(com.android.baselib.R.dimen.peek_height_open).toInt()
                    binding.topLayoutBg.layoutParams.height = resources.getDimension(com.android.baselib.R.dimen.peek_height_open).toInt()
                    binding.bottomSheetCollapseMask.visibility = View.VISIBLE
                    // Scrolls the grid so the current question's cell is visible when the sheet
                    // opens.
                    binding.rvQuestionStatus.scrollToPosition(currentPosition)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        bottomSheetItemAdapter.itemClickListener = object : Adapter.OnItemClickListener<LearnBottomSheetItem> {
            override fun onItemClick(view: View, data: LearnBottomSheetItem, position: Int) {
                // Moves the highlight only when a different, unselected cell is tapped, clearing
                // the old cell through lastSelectedPosition.
                if (lastSelectedPosition != position && !data.isSelected) {
                    data.isSelected = true
                    bottomSheetItemAdapter.refreshItem(position)
                    bottomSheetItems[lastSelectedPosition].isSelected = false
                    bottomSheetItemAdapter.refreshItem(lastSelectedPosition)
                    lastSelectedPosition = position
                }
                currentPosition = position
                // The jump fires onPageSelected, which finds the cell already selected and skips
                // the swap but still preloads, saves and updates the label.
                binding.viewPager2.setCurrentItem(currentPosition, false)
                collapseBottomSheet()
            }
        }

        binding.llPrevOrNext.setOnClickListener {
            onPrevClick(it)
        }
        binding.llPrevOrNext2.setOnClickListener {
            onNextClick(it)
        }

        binding.llTime.setOnClickListener {
            toggleBottomSheet(it)
        }
        binding.bottomSheetCollapseMask.setOnClickListener {
            onCollapseClick(it)
        }
        binding.llKandaan.setOnClickListener {
            toggleKandaan(it)
        }
    }

    /**
     * Left empty, so no saved instance state is restored; progress comes from MMKV instead.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guarded so the activity is registered only once, and unregistered in onDestroy only when
        // it is registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        StatusBarUtils.setStatusBarMode(this, !isDarkMode(), true)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBottomAnswerStatus(event: EventObject.BottomAnswerStatus) {
        // Status and counts come from the event, which is applied to whichever question is current
        // when it arrives.
        bottomSheetItems[currentPosition].questionStatus = event.state
        bottomSheetItemAdapter.refreshItem(currentPosition)
        binding.tvQuestionErrorCount.text = event.errorCount.toString()
        binding.tvQuestionRightCount.text = event.rightCount.toString()
        questions[currentPosition].isSelected = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateQuestion(data: EventObject.UpdateQuestion) {
        // Replaces one question in place and redraws only that page.
        questions[data.position] = data.question
        learnAdapter.notifyItemChanged(data.position)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Handled like the back icon: it collapses an open sheet first and returns true so the
        // system does not finish the activity as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                finish()
            } else {
                collapseBottomSheet()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            currentPosition = position
            // The empty check covers selections made before the grid has been filled.
            if (!bottomSheetItems.isEmpty() && !bottomSheetItems[position].isSelected) {
                bottomSheetItems[position].isSelected = true
                bottomSheetItemAdapter.refreshItem(position)
                bottomSheetItems[lastSelectedPosition].isSelected = false
                bottomSheetItemAdapter.refreshItem(lastSelectedPosition)
            }
            // Preloads the page holding a neighbour whose slot is still unfilled, so swiping in
            // either direction finds data ready.
            if (position != 0 && questions[position - 1].questionId == 0L) {
                loadPage(position - 1)
            }
            if (position != totalCount - 1 && questions[position + 1].questionId == 0L) {
                loadPage(position + 1)
            }

            lastSelectedPosition = position
            binding.tvCurrentPosition.text = "${position + 1}/$totalCount"
            // Saves every selection so reopening the same carType and classifyId resumes here.
            CommonUtils.getMmkv().putInt("learn_index_" + carType + "_" + classifyId, position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    fun loadPage(i: Int) {
        // Maps a position to its 30-item page, for example 31 gives 31 / 30 + 1 = page 2.
        val page = i / 30 + 1
        viewModel.loadQuestionPage(page, carType, classifyId) {
            onQuestionPageUpdated(it)
        }
    }

    fun toggleKandaan(view: View) {
        // Flips the mode and the button's icon and text colour.
        if (kandaanEnabled) {
            kandaanEnabled = false
            binding.kandaanIcon.setImageResource(R.mipmap.ic_kandaan_off)
            binding.tvKandaan.setTextColor(Color.parseColor("#ffffffff"))
        } else {
            kandaanEnabled = true
            binding.kandaanIcon.setImageResource(R.mipmap.ic_kandaan_on)
            binding.tvKandaan.setTextColor(Color.parseColor("#25EC17"))
        }
        // Other subscribers are told of the new mode, and the full refresh redraws pages that are
        // already bound. Before the first page is in there is no adapter; it takes the mode when made.
        EventBus.getDefault().post(EventObject.Kandaan(kandaanEnabled))
        if (!::learnAdapter.isInitialized) return
        learnAdapter.altIds = kandaanEnabled
        learnAdapter.notifyDataSetChanged()
    }

    fun toggleBottomSheet(view: View) {
        // Any state other than expanded, including half-open, expands the sheet.
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            binding.bottomSheetCollapseMask.visibility = View.VISIBLE
        } else {
            collapseBottomSheet()
        }
    }

    fun onCollapseClick(view: View) {
        collapseBottomSheet()
    }

    private fun collapseBottomSheet() {
        // Does nothing when already collapsed, so repeated back presses or mask taps cost nothing.
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.bottomSheetCollapseMask.visibility = View.GONE
        }
    }
}

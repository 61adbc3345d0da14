/*
 * Exercises the practice and wrong-question screens reached from Home's two entries, driving them
 * the way a user would. home() builds MainActivity and keeps it in main, where the helpers read
 * the intents Home starts, so it must run before startPractice. build turns a started intent into
 * a real activity, and open also waits until the ViewPager2 has an adapter and its current page
 * fragment is attached. Taps go through click, which advances the looper clock. State is read back
 * from the counters, the answer sheet adapter and ErrorQuestionUtils, and an RxJava TestScheduler
 * replaces the io scheduler where a slow network is needed.
 */
package com.belnolio.xfjf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.login.ErrorQuestionUtils;
import com.android.baselib.ui.base.BindingActivity;
import com.belnolio.xfjf.adapter.BottomSheetItemAdapter;
import com.belnolio.xfjf.adapter.LearnAdapter;
import com.belnolio.xfjf.databinding.ActivityLearnBinding;
import com.belnolio.xfjf.databinding.FragmentHomeBinding;
import com.belnolio.xfjf.databinding.FragmentLearnBinding;
import com.belnolio.xfjf.model.vo.QuestionVO;
import com.belnolio.xfjf.ui.activity.MainActivity;
import com.belnolio.xfjf.ui.fragment.HomeFragment;
import com.belnolio.xfjf.ui.fragment.LearnFragment;

import common.CommonUtils;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Practice and wrong-question review, from Home. */
public class LearnTest extends AppTestBase {

    /**
     * Set by home() and read by startPractice and by the tests to see which activity Home started.
     */
    private MainActivity main;

    private FragmentHomeBinding home() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof HomeFragment) return ((HomeFragment) f).getBinding();
        throw new AssertionError("no home");
    }

    private static void click(View v) {
        // Advancing the looper clock by 600 ms before and after the tap lets delayed posts run and
        // keeps consecutive taps 600 ms apart in looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Creates the screen Home started. */
    private static ActivityLearnBinding build(Intent intent) throws Exception {
        // The activity class is loaded by name from the intent's component, so one helper builds
        // whichever screen Home started. That class must be a BindingActivity whose binding is an
        // ActivityLearnBinding.
        return (ActivityLearnBinding) ((BindingActivity<?, ?>) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get()).getBinding();
    }

    /** Opens the screen Home started and waits for its first page. */
    private ActivityLearnBinding open(Intent intent) throws Exception {
        ActivityLearnBinding b = build(intent);
        // The adapter is set only once questions arrive, and page stays null until the current
        // item's fragment view is attached, so the wait needs both before a page is read.
        waitFor(() -> b.viewPager2.getAdapter() != null && page(b) != null);
        return b;
    }

    /** Goes to a question through the answer sheet. */
    private static void sheet(ActivityLearnBinding b, int i) {
        // The row is scrolled to and laid out first, because findViewHolderForAdapterPosition
        // returns null for rows that are not bound.
        click(b.llTime);
        b.rvQuestionStatus.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        click(b.rvQuestionStatus.findViewHolderForAdapterPosition(i).itemView);
    }

    /** The page the pager shows. */
    private static FragmentLearnBinding page(ActivityLearnBinding b) {
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, so the holder
        // for the current item is looked up there.
        RecyclerView.ViewHolder h = ((RecyclerView) b.viewPager2.getChildAt(0))
                .findViewHolderForAdapterPosition(b.viewPager2.getCurrentItem());
        // Null while the holder is not laid out or its FrameLayout has no fragment view yet; open
        // and the slow-network test poll for this.
        if (h == null || ((FrameLayout) h.itemView).getChildCount() == 0) return null;
        LearnFragment f = FragmentManager.findFragment(((FrameLayout) h.itemView).getChildAt(0));
        return f.getBinding();
    }

    private static void pick(ActivityLearnBinding b, int option) {
        // The option index is an adapter position in the page's recycler, matching the 0-based
        // index that first returns.
        click(page(b).recycler.findViewHolderForAdapterPosition(option).itemView);
    }

    /** 0-based index of the first option in answer flags (A 16, B 32 ...). */
    private static int first(int flags) {
        // Flag bits start at 16 for A, so trailing zeros minus 4 gives the index. Flags 80 (A 16
        // plus C 64) have four trailing zeros, giving 0, and flags 64 alone give 6 - 4 = 2.
        return Integer.numberOfTrailingZeros(flags) - 4;
    }

    private static int status(ActivityLearnBinding b, int i) {
        // Reads the answer sheet's item status; the assertions use 0 for unanswered, 1 for right
        // and 2 for wrong.
        return ((BottomSheetItemAdapter) b.rvQuestionStatus.getAdapter()).getData().get(i).getQuestionStatus();
    }

    private Intent startPractice(FragmentHomeBinding home) {
        // The practice entry is tapped only after a non-zero classify id is in storage.
        waitFor(() -> CommonUtils.getStorage().getLong("tklx_classify_id", 0) != 0);
        click(home.tklxLayout);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void practicePagesMarksAndKeepsPosition() throws Exception {
        // a slow network: the server's answers are held until the io scheduler runs
        TestScheduler slow = new TestScheduler();
        // Only home() and the first tap run with the held scheduler, and reset in finally brings
        // back the normal io scheduler. Only the responses already queued on slow therefore wait
        // for triggerActions.
        RxJavaPlugins.setIoSchedulerHandler(s -> slow);
        FragmentHomeBinding home;
        try {
            home = home();
            home.tklxLayout.performClick();
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals("题目加载中", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Releases the held responses; startPractice then taps the entry again, and this time the
        // screen starts.
        slow.triggerActions();
        Intent intent = startPractice(home);
        ActivityLearnBinding b = open(intent);
        List<QuestionVO.Question> qs = ((LearnAdapter) b.viewPager2.getAdapter()).questions;
        int total = qs.size();
        assertTrue(total > 30);
        assertEquals("1/" + total, b.tvCurrentPosition.getText().toString());
        // the first page holds 30 questions, the next page is not loaded yet
        assertTrue(qs.get(29).getQuestionId() != 0);
        // A question id of 0 marks a slot whose page has not been fetched yet: total counts every
        // question, but only the first 30 are filled.
        assertEquals(0, qs.get(30).getQuestionId());

        // right answer
        QuestionVO.Question q0 = qs.get(0);
        assertTrue(page(b).contentText.getText().toString().startsWith("1、" + q0.getQuestionText()));
        pick(b, first(q0.getAnswer()));
        assertEquals("1", b.tvQuestionRightCount.getText().toString());
        assertEquals(1, status(b, 0));

        // wrong answer: answer shown, joins the error list
        click(b.llPrevOrNext2);
        QuestionVO.Question q1 = qs.get(1);
        assertEquals("2/" + total, b.tvCurrentPosition.getText().toString());
        // (first + 1) % 2 is always 0 or 1 and never equals first: a right option at index 0 picks
        // 1, at 1 picks 0, at 2 picks 1.
        pick(b, (first(q1.getAnswer()) + 1) % 2);
        assertEquals("1", b.tvQuestionErrorCount.getText().toString());
        assertEquals(2, status(b, 1));
        assertEquals(View.VISIBLE, page(b).wrongPromptLayout.getVisibility());
        assertEquals(ErrorQuestionUtils.toLetterString(q1.getAnswer()), page(b).answerText.getText().toString());
        List<QuestionVO.Question> errors = ErrorQuestionUtils.getErrorQuestions();
        assertEquals(1, errors.size());
        assertEquals(q1.getQuestionId(), errors.get(0).getQuestionId());

        // 看答案 on the first page (the next page was seen) shows the first question with its answer
        click(b.llPrevOrNext);
        click(b.llKandaan);
        assertTrue(page(b).contentText.getText().toString().startsWith("1、" + q0.getQuestionText()));
        assertEquals(View.VISIBLE, page(b).knackLayout.getVisibility());
        click(b.llKandaan);
        assertEquals(View.GONE, page(b).knackLayout.getVisibility());

        // answer sheet: question 30, whose neighbour starts the next page of 30
        sheet(b, 29);
        assertEquals("30/" + total, b.tvCurrentPosition.getText().toString());
        // Landing on question 30 must load the next page, so slot 30 is polled until it holds a
        // real id.
        waitFor(() -> qs.get(30).getQuestionId() != 0);

        // reopened: same car type and classify resume there with their counts; another car type starts anew
        ActivityLearnBinding again = open(intent);
        assertEquals("30/" + total, again.tvCurrentPosition.getText().toString());
        assertEquals("1", again.tvQuestionRightCount.getText().toString());
        assertEquals("1", again.tvQuestionErrorCount.getText().toString());
        // Changing car_type in storage before reopening the same intent must reset position and
        // counts, whereas the unchanged reopening above resumed at 30.
        CommonUtils.getStorage().putInt("car_type", 2);
        ActivityLearnBinding other = open(intent);
        assertTrue(other.tvCurrentPosition.getText().toString().startsWith("1/"));
        assertEquals("0", other.tvQuestionRightCount.getText().toString());
    }

    @Test
    public void multipleChoiceChecksAndShowAnswerTakesNoAnswer() throws Exception {
        Intent intent = startPractice(home());
        // 看答案 on before the first page is in (a slow network): the page comes with its answer shown
        TestScheduler slow = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> slow);
        ActivityLearnBinding b;
        try {
            b = build(intent);
            // Tapped while the held scheduler still has the questions, so 看答案 is on before any
            // page exists.
            click(b.llKandaan);
        } finally {
            RxJavaPlugins.reset();
        }
        slow.triggerActions();
        waitFor(() -> b.viewPager2.getAdapter() != null && page(b) != null);
        assertEquals(View.VISIBLE, page(b).knackLayout.getVisibility());
        List<QuestionVO.Question> qs = ((LearnAdapter) b.viewPager2.getAdapter()).questions;
        // 看答案 on: a tap answers nothing
        pick(b, first(qs.get(0).getAnswer()));
        assertEquals("0", b.tvQuestionRightCount.getText().toString());
        assertEquals(0, status(b, 0));
        click(b.llKandaan);

        // Scans for the first question of type 2, the multiple-choice case checked here; the scan
        // assumes the loaded list has one.
        int m = 0;
        while (qs.get(m).getQuestionType() != 2) m++;
        int answer = qs.get(m).getAnswer();
        sheet(b, m);
        FragmentLearnBinding p = page(b);
        click(p.confirmButton);
        assertEquals("请至少选择一个答案", ShadowToast.getTextOfLatestToast());
        pick(b, first(answer));
        click(p.confirmButton);
        assertEquals("多选题，请选择多个选项", ShadowToast.getTextOfLatestToast());
        assertEquals(0, status(b, m));
        // Picks the remaining right options, since bit 16 << i is option i: for answer 80 (A and
        // C), first gives 0 and the loop picks i = 2.
        for (int i = first(answer) + 1; i < 4; i++) if ((answer & (16 << i)) != 0) pick(b, i);
        click(p.confirmButton);
        assertEquals(1, status(b, m));
        assertEquals("1", b.tvQuestionRightCount.getText().toString());
        assertEquals(View.GONE, p.confirmButton.getVisibility());
        assertTrue(ErrorQuestionUtils.getErrorQuestions().isEmpty());
    }

    @Test
    public void errorReviewPagesWrongQuestions() throws Exception {
        FragmentHomeBinding home = home();
        click(home.ctfxLayout);
        assertEquals("暂无错题", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        ActivityLearnBinding learn = open(startPractice(home));
        List<QuestionVO.Question> qs = ((LearnAdapter) learn.viewPager2.getAdapter()).questions;
        QuestionVO.Question q0 = qs.get(0), q1 = qs.get(1);
        // Both questions are answered with an option other than their first right one, so errors
        // are recorded for q0 and then q1.
        pick(learn, (first(q0.getAnswer()) + 1) % 2);
        click(learn.llPrevOrNext2);
        pick(learn, (first(q1.getAnswer()) + 1) % 2);

        click(home.ctfxLayout);
        ActivityLearnBinding b = open(shadowOf(main).getNextStartedActivity());
        // newest first
        assertEquals("1/2", b.tvProgress.getText().toString());
        assertEquals(2, b.rvAnswerSheet.getAdapter().getItemCount());
        assertTrue(page(b).contentText.getText().toString().startsWith("1、" + q1.getQuestionText()));
        assertEquals(View.GONE, page(b).knackLayout.getVisibility());
        click(b.showAnswerButton);
        assertEquals(View.VISIBLE, page(b).knackLayout.getVisibility());
        assertEquals(ErrorQuestionUtils.toLetterString(q1.getAnswer()), page(b).answerText.getText().toString());
        click(b.showAnswerButton);

        // a right answer takes it off the list, a wrong one keeps it
        pick(b, first(q1.getAnswer()));
        assertEquals("1", b.tvCorrectCount.getText().toString());
        assertEquals(1, status(b, 0));
        click(b.nextButton);
        assertEquals("2/2", b.tvProgress.getText().toString());
        assertTrue(page(b).contentText.getText().toString().startsWith("2、" + q0.getQuestionText()));
        click(b.showAnswerButton);
        assertTrue(page(b).contentText.getText().toString().startsWith("2、" + q0.getQuestionText()));
        click(b.showAnswerButton);
        // q0, answered wrong again, stays on the list, while q1, answered right, has left it, so
        // exactly one error remains.
        pick(b, (first(q0.getAnswer()) + 1) % 2);
        assertEquals("1", b.tvWrongCount.getText().toString());
        assertEquals(2, status(b, 1));
        List<QuestionVO.Question> errors = ErrorQuestionUtils.getErrorQuestions();
        assertEquals(1, errors.size());
        assertEquals(q0.getQuestionId(), errors.get(0).getQuestionId());
    }
}

/*
 * Runs the mock exam from Home: the per-question countdown, the error-chance line, the answer
 * grid, and the result screen. startExam fills the fields exam, b and qs, which the helpers then
 * share. answer() spends a set time on the current page and ticks options given as bit flags, and
 * result() opens the activity the finished exam started. Time passes only when the main looper
 * idles, so the idles in a test add up to the exam time the result reports.
 */
package com.belnolio.xfjf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.login.ErrorQuestionUtils;
import com.belnolio.xfjf.adapter.ExamQuestionAdapter;
import com.belnolio.xfjf.adapter.ExamSerialNumberAdapter;
import com.belnolio.xfjf.adapter.base.BaseViewHolder;
import com.belnolio.xfjf.databinding.ActivityExamBinding;
import com.belnolio.xfjf.databinding.ActivityExamResultBinding;
import com.belnolio.xfjf.databinding.FragmentExamQuestionBinding;
import com.belnolio.xfjf.databinding.ItemExamErrorQuestionBinding;
import com.belnolio.xfjf.dialog.ExamAttentionDialog;
import com.belnolio.xfjf.model.vo.QuestionVO;
import com.belnolio.xfjf.ui.activity.MainActivity;
import com.belnolio.xfjf.ui.activity.home.ExamActivity;
import com.belnolio.xfjf.ui.activity.home.ExamResultActivity;
import com.belnolio.xfjf.ui.fragment.ExamQuestionFragment;
import com.belnolio.xfjf.ui.fragment.HomeFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Mock exam, from Home. */
public class ExamTest extends AppTestBase {

    private ExamActivity exam;
    private ActivityExamBinding b;
    /**
     * The exam's questions, taken from the page adapter, in page order.
     */
    private List<QuestionVO.Question> qs;
    /**
     * Set once answer() has tried one option on a multiple-choice question, so a test can check
     * that this case was covered.
     */
    private boolean multipleChecked;

    /** Lets ms pass, a second at most at a time, as the countdown's ticks fall behind in longer idles. */
    private static void idle(long ms) {
        // Splits the time into slices of at most a second: 2500 ms idles 1000, 1000, then 500.
        for (; ms > 0; ms -= 1000) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(ms, 1000)));
    }

    /** Home, 模拟考试: the exam screen with its attention dialog confirmed and the questions loaded. */
    private void startExam() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof HomeFragment) ((HomeFragment) f).getBinding().mnksLayout.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        exam = Robolectric.buildActivity(ExamActivity.class, intent).setup().get();
        b = exam.getBinding();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExamAttentionDialog);
        // The questions come from the server, and the page's fragment must be attached too.
        waitFor(() -> b.vpQuestion.getAdapter() != null && page() != null);
        qs = ((ExamQuestionAdapter) b.vpQuestion.getAdapter()).questions;
        // no time runs while the notes show
        idle(3000);
        // After three seconds with the notes showing, the countdown still reads the full 60s.
        assertEquals("60s", b.tvCountdown.getText().toString());
        dialog.findViewById(R.id.btv_start_exam).performClick();
        // Runs the dismissal the start button posted before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
    }

    private FragmentExamQuestionBinding page() {
        // The pager's first child is its inner RecyclerView. The holder for the current item wraps
        // a FrameLayout that holds the fragment's view once it is attached, and until then this
        // returns null.
        RecyclerView.ViewHolder h = ((RecyclerView) b.vpQuestion.getChildAt(0))
                .findViewHolderForAdapterPosition(b.vpQuestion.getCurrentItem());
        if (h == null || ((FrameLayout) h.itemView).getChildCount() == 0) return null;
        ExamQuestionFragment f = FragmentManager.findFragment(((FrameLayout) h.itemView).getChildAt(0));
        return f.getBinding();
    }

    /** Ticks the options of the flags (A 16, B 32 ...) on the current page. */
    private void tick(int flags) {
        FragmentExamQuestionBinding p = page();
        View[] options = {p.layOption1, p.layOption2, p.layOption3, p.layOption4};
        // Option i is bit 16 << i, so 48 clicks options 1 and 2, and 80 clicks options 1 and 3.
        for (int i = 0; i < 4; i++) if ((flags & (16 << i)) != 0) options[i].performClick();
    }

    /** A wrong pick of the question's kind. */
    private static int wrong(QuestionVO.Question q) {
        // Type 2 is the multiple-choice kind: answer 48 gets 80, any other gets 48. Single choice
        // gets 16, or 32 if 16 is right. The pick always differs from the answer and has the
        // option count of its kind.
        if (q.getQuestionType() == 2) return q.getAnswer() == 48 ? 80 : 48;
        return q.getAnswer() == 16 ? 32 : 16;
    }

    /** Answers the current question after ms; a multiple-choice one, given time, first with one option. */
    private void answer(int flags, long ms) {
        int at = b.vpQuestion.getCurrentItem();
        // Only a multiple-choice question given more than 600 ms gets the one-option try. The
        // total still comes to ms: ms - 1000 before the try and 1000 after it.
        boolean check = qs.get(at).getQuestionType() == 2 && ms > 600;
        idle(check ? ms - 1000 : ms);
        if (check) {
            // With flags 80, one is 16, so A is ticked first and the rest, 64 (C), after it.
            int one = Integer.lowestOneBit(flags);
            tick(one);
            b.btnNext.performClick();
            // Next with a single option is refused with a toast, and the page stays.
            assertEquals("多选题，请选择多个选项", ShadowToast.getTextOfLatestToast());
            assertEquals(at, b.vpQuestion.getCurrentItem());
            multipleChecked = true;
            idle(1000);
            flags -= one;
        }
        tick(flags);
        b.btnNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ExamResultActivity result() {
        // The last answer must already have finished the exam and started the result screen.
        assertTrue(exam.isFinishing());
        Intent intent = shadowOf(exam).getNextStartedActivity();
        assertEquals(ExamResultActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ExamResultActivity.class, intent).setup().get();
    }

    @Test
    public void examWithTwoErrorsPassesAndShowsResult() {
        startExam();
        // 1.5 s into the first question the countdown shows 59s. The 1000 ms answer below brings
        // this question to 2.5 s like the others.
        idle(1500);
        assertEquals("59s", b.tvCountdown.getText().toString());
        answer(wrong(qs.get(0)), 1000);
        assertEquals("还有1次答错机会", b.tvErrorChance.getText().toString());
        answer(wrong(qs.get(1)), 2500);
        assertEquals("再错1题考试不及格", b.tvErrorChance.getText().toString());
        for (int i = 2; i < qs.size() - 1; i++) answer(qs.get(i).getAnswer(), 2500);
        assertTrue(multipleChecked || qs.stream().noneMatch(q -> q.getQuestionType() == 2));
        assertEquals("结束考试", b.btnNext.getText().toString());
        ExamSerialNumberAdapter grid = (ExamSerialNumberAdapter) b.rvSerialNumber.getAdapter();
        // In the grid, status 2 marks the wrong second answer and 1 the right third one.
        assertEquals(2, grid.getData().get(1).getStatus());
        assertEquals(1, grid.getData().get(2).getStatus());
        answer(qs.get(qs.size() - 1).getAnswer(), 3500);

        ExamResultActivity done = result();
        ActivityExamResultBinding r = done.getBinding();
        assertEquals("考试合格", r.tvResultTitle.getText().toString());
        // 2.5 s on each question but the last, 3.5 s on the last
        assertEquals("本次考试时间" + (2 * (qs.size() - 1) + 3) + "秒，答对" + (qs.size() - 2) + "题，考试成绩合格", r.tvResultDetail.getText().toString());
        assertEquals(2, r.rvErrorQuestion.getAdapter().getItemCount());
        ItemExamErrorQuestionBinding item = (ItemExamErrorQuestionBinding) ((BaseViewHolder)
                r.rvErrorQuestion.findViewHolderForAdapterPosition(1)).getBinding();
        assertEquals("2、" + qs.get(1).getQuestionText(), item.tvQuestion.getText().toString());
        // The answer appears as spaced letters: 48 gives "AB", shown as "A B".
        assertEquals(String.join(" ", ErrorQuestionUtils.toLetterString(qs.get(1).getAnswer()).split("")),
                item.tvAnswer.getText().toString());

        idle(600);
        r.btnRetry.performClick();
        assertTrue(done.isFinishing());
        // Retry finishes the result screen and starts a new exam.
        assertEquals(ExamActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noAnswerTimeoutsAndThirdErrorEndIt() {
        startExam();
        idle(600);
        // Next with nothing ticked only toasts.
        b.btnNext.performClick();
        assertEquals("请至少选择一个答案", ShadowToast.getTextOfLatestToast());

        // 60 s a question: then it counts wrong in the grid only and the next one comes
        idle(59000);
        // After 59.6 s the first question is still up, and the loop allows up to three more
        // seconds for the timeout to move on.
        assertEquals(0, b.vpQuestion.getCurrentItem());
        for (int i = 0; i < 3 && b.vpQuestion.getCurrentItem() == 0; i++) idle(1000);
        assertEquals(1, b.vpQuestion.getCurrentItem());
        assertEquals(2, ((ExamSerialNumberAdapter) b.rvSerialNumber.getAdapter()).getData().get(0).getStatus());
        assertEquals("还有2次答错机会", b.tvErrorChance.getText().toString());
        // The next question's countdown starts again at 60s.
        assertEquals("60s", b.tvCountdown.getText().toString());

        // Three wrong answers end the exam: 600 ms each for questions 1 and 2, then 5.5 s on
        // question 3.
        for (int i = 1; i <= 3; i++) answer(wrong(qs.get(i)), i == 3 ? 5500 : 600);
        ActivityExamResultBinding r = result().getBinding();
        assertEquals("考试不合格", r.tvResultTitle.getText().toString());
        // Sixty seconds on question 0, plus 0, 0 and 5 whole seconds, give 65 s, shown as 1分钟5秒.
        assertEquals("本次考试时间1分钟5秒，答对0题，考试成绩不合格", r.tvResultDetail.getText().toString());
        assertEquals(3, r.rvErrorQuestion.getAdapter().getItemCount());
    }

    @Test
    public void lastQuestionRunningOutEndsIt() {
        startExam();
        for (int i = 0; i < qs.size() - 1; i++) answer(qs.get(i).getAnswer(), 600);
        // Waits out the last question's 60 s, allowing three extra ticks.
        for (int i = 0; i < 63 && !exam.isFinishing(); i++) idle(1000);
        ActivityExamResultBinding r = result().getBinding();
        assertEquals("考试合格", r.tvResultTitle.getText().toString());
        // Each 600 ms answer counts as 0 s, so only the last question's 60 s is counted.
        assertEquals("本次考试时间1分钟，答对" + (qs.size() - 1) + "题，考试成绩合格", r.tvResultDetail.getText().toString());
        assertEquals(0, r.rvErrorQuestion.getAdapter().getItemCount());
    }
}

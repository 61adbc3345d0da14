/*
 * Supplies ViewPager2 with one ErrorLearnFragment per question, numbered from 1 and told the
 * current altIds mode. Item ids are the question id doubled plus an offset of one when altIds is
 * on, so the two modes never share an id. containsItem uses the same formula, which lets
 * ViewPager2 tell which saved fragments still match the current mode.
 */
package com.belnolio.xfjf.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belnolio.xfjf.model.vo.QuestionVO;
import com.belnolio.xfjf.ui.fragment.ErrorLearnFragment;

import java.util.List;

public class ErrorLearnAdapter extends FragmentStateAdapter {
    public List<QuestionVO.Question> questions;
    /**
     * Public and changed from outside; it affects both the item ids and the flag given to each new
     * fragment.
     */
    public boolean altIds = false;

    public ErrorLearnAdapter(@NonNull FragmentActivity fragmentActivity, List<QuestionVO.Question> questions) {
        super(fragmentActivity);
        this.questions = questions;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The page number shown is position + 1, so the first question is number 1.
        return ErrorLearnFragment.Companion.newInstance(position + 1, questions.get(position), altIds);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public long getItemId(int position) {
        // Turning on altIds changes every item id, so question id 42 becomes 85 instead of 84.
        // ViewPager2 then cannot reuse the fragments saved under the old ids.
        long offset = altIds ? 1 : 0;
        return questions.get(position).getQuestionId() * 2 + offset;
    }

    @Override
    public boolean containsItem(long itemId) {
        // This must match getItemId exactly; ids built with the other offset fail the test, so
        // their saved fragments are dropped.
        long offset = altIds ? 1 : 0;
        // Linear scan over the list, so each lookup grows with the number of questions.
        for (QuestionVO.Question question : questions) {
            if (question.getQuestionId() * 2 + offset == itemId) return true;
        }
        return false;
    }
}

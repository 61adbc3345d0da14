package com.belnolio.xfjf.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belnolio.xfjf.model.vo.QuestionVO;
import com.belnolio.xfjf.ui.fragment.LearnFragment;

import java.util.List;

public class LearnAdapter extends FragmentStateAdapter {
    public List<QuestionVO.Question> questions;
    /**
     * classifyId may be null and is passed unchanged to every LearnFragment.
     */
    public Long classifyId;
    public boolean altIds = false;

    public LearnAdapter(@NonNull FragmentActivity fragmentActivity, List<QuestionVO.Question> questions, Long classifyId) {
        super(fragmentActivity);
        this.questions = questions;
        this.classifyId = classifyId;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // position + 1 is the 1-based question number; altIds is also passed to the fragment.
        return LearnFragment.Companion.newInstance(position + 1, questions.get(position), classifyId, altIds);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public long getItemId(int position) {
        // Turning on altIds changes every item id, so question id 42 becomes 85 instead of 84, and
        // ViewPager2 treats the pages as new items; no id of one mode is an id of the other.
        long offset = altIds ? 1 : 0;
        return questions.get(position).getQuestionId() * 2 + offset;
    }

    @Override
    public boolean containsItem(long itemId) {
        long offset = altIds ? 1 : 0;
        for (QuestionVO.Question question : questions) {
            if (question.getQuestionId() * 2 + offset == itemId) return true;
        }
        return false;
    }
}

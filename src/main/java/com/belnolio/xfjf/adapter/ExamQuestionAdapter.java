/*
 * Supplies ViewPager2 with one ExamQuestionFragment per question, numbered from 1. The item id is
 * the raw question id, so a page keeps its saved fragment even when its position changes, and
 * containsItem checks whether an id still belongs to a question in the list.
 */
package com.belnolio.xfjf.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belnolio.xfjf.model.vo.QuestionVO;
import com.belnolio.xfjf.ui.fragment.ExamQuestionFragment;

import java.util.List;

public class ExamQuestionAdapter extends FragmentStateAdapter {
    public final List<QuestionVO.Question> questions;

    public ExamQuestionAdapter(@NonNull FragmentActivity fragmentActivity, List<QuestionVO.Question> questions) {
        super(fragmentActivity);
        this.questions = questions;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The question comes before the page number here, and the number is position + 1.
        return ExamQuestionFragment.Companion.newInstance(questions.get(position), position + 1);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public long getItemId(int position) {
        // Question ids should be distinct within the list, because ViewPager2 keys each saved
        // fragment by this id.
        return questions.get(position).getQuestionId();
    }

    @Override
    public boolean containsItem(long itemId) {
        // Linear scan that uses the same raw id as getItemId; an id not found returns false, so
        // the fragment saved under it is removed.
        for (QuestionVO.Question question : questions) {
            if (question.getQuestionId() == itemId) return true;
        }
        return false;
    }
}

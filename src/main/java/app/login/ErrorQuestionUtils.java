/*
 * Keeps a list of wrongly answered questions in storage as JSON, one list per car type, under
 * "answer_error_question_" plus the stored car_type (1 when unset). addErrorQuestion and
 * removeErrorQuestion each read the whole list through getErrorQuestions, change it and write it
 * back, so the stored list is only ever replaced whole. Two converters turn an answer bitmask into
 * option text.
 */
package app.login;

import common.CommonUtils;
import util.JsonUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.reflect.TypeToken;
import com.belnolio.xfjf.model.vo.QuestionVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ErrorQuestionUtils {

    /**
     * Bits 16, 32, 64 and 128 map to "0" through "3", joined with commas in that order. Each bit
     * that is found is subtracted, and any bit left over makes the result empty. So 48 gives
     * "0,1", 17 gives "", and 0 gives "".
     */
    public static String toDigitString(int digit) {
        List<String> digits = new ArrayList<>();
        if ((digit & (1 << 4)) != 0) {    // 16 为 0
            digits.add("0");
            digit -= 16;
        }
        if ((digit & (1 << 5)) != 0) {    // 32 为 1
            digits.add("1");
            digit -= 32;
        }
        if ((digit & (1 << 6)) != 0) {    // 64 为 2
            digits.add("2");
            digit -= 64;
        }
        if ((digit & (1 << 7)) != 0) {     // 128 为 3
            digits.add("3");
            digit -= 128;
        }

        if (digit == 0) {
            return String.join(",", digits);
        } else {
            return "";
        }
    }

    /**
     * Uses the same bit rules as toDigitString, with letters and no separator: 80 (16 + 64) gives
     * "AC".
     */
    public static String toLetterString(int digit) {
        List<String> digits = new ArrayList<>();
        if ((digit & (1 << 4)) != 0) {
            digits.add("A");
            digit -= 16;
        }
        if ((digit & (1 << 5)) != 0) {
            digits.add("B");
            digit -= 32;
        }
        if ((digit & (1 << 6)) != 0) {
            digits.add("C");
            digit -= 64;
        }
        if ((digit & (1 << 7)) != 0) {
            digits.add("D");
            digit -= 128;
        }

        if (digit == 0) {
            return String.join("", digits);
        } else {
            return "";
        }
    }

    /**
     * 获取错误试题
     */
    public static List<QuestionVO.Question> getErrorQuestions() {
        int carType = CommonUtils.getStorage().getInt("car_type", 1);
        String key = "answer_error_question_" + carType;
        String questionJson = CommonUtils.getStorage().getString(key, "");
        List<QuestionVO.Question> questionList = JsonUtils.fromJson(questionJson,
                new TypeToken<List<QuestionVO.Question>>() {
                }.getType());

        if (CollectionUtils.isEmpty(questionList)) {
            return new ArrayList<>();
        }

        return questionList;
    }

    /**
     * 判断两个试题是否相同
     */
    public static boolean isSameQuestion(QuestionVO.Question q1, QuestionVO.Question q2) {
        // Compares question ids only; isSameQuestionId below does exactly the same comparison.
        return q2.getQuestionId() == q1.getQuestionId();
    }

    /**
     * 判断两个试题 ID 是否相同
     */
    public static boolean isSameQuestionId(QuestionVO.Question q1, QuestionVO.Question q2) {
        return q2.getQuestionId() == q1.getQuestionId();
    }

    /**
     * 移除错误试题
     */
    public static void removeErrorQuestion(QuestionVO.Question question) {
        if (question == null) {
            return;
        }

        Collection<QuestionVO.Question> questionList = getErrorQuestions();
        if (CollectionUtils.isNotEmpty(questionList)) {
            questionList.removeIf(q -> isSameQuestion(question, q));
        }

        // The list is written back even when it was empty or nothing matched. It goes under the
        // key for the car type read at this moment.
        int carType = CommonUtils.getStorage().getInt("car_type", 1);
        CommonUtils.getStorage().putString("answer_error_question_" + carType,
                JsonUtils.toJson(questionList));
    }

    /**
     * 新增错误试题
     */
    public static void addErrorQuestion(QuestionVO.Question question) {
        if (question == null) {
            return;
        }

        // The selected flag is cleared on the caller's own object before it is stored.
        question.setSelected(false);

        List<QuestionVO.Question> errorQuestions = getErrorQuestions();
        if (CollectionUtils.isEmpty(errorQuestions)) {
            errorQuestions = CollectionUtils.newArrayList(question);
        } else {
            // 去除已有的重复项
            errorQuestions.removeIf(q -> isSameQuestionId(question, q));
            // Inserting at index 0 keeps the newest mistake first. The removal just before keeps
            // one entry per question id.
            errorQuestions.add(0, question);
        }

        int carType = CommonUtils.getStorage().getInt("car_type", 1);
        CommonUtils.getStorage().putString("answer_error_question_" + carType,
                JsonUtils.toJson(errorQuestions));
    }
}

package app.login;

/**
 * Answer flags (A 16, B 32, C 64, D 128) in the forms the review lists show.
 */
public class AnswerUtils {

    /**
     * Letters of the answer's options: 80 (A and C) gives "AC".
     */
    public static String convertAnswerToLetters(int answer) {
        return ErrorQuestionUtils.toLetterString(answer);
    }

    /**
     * 0-based indexes of the answer's options, joined with commas: 80 gives "0,2".
     */
    public static String convertAnswerToIndex(int answer) {
        return ErrorQuestionUtils.toDigitString(answer);
    }
}

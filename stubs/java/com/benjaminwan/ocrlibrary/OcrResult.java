// Small working replacement for the OCR library, which is not served here: the recognition is
// handed on to Debian's tesseract (packages tesseract-ocr and tesseract-ocr-chi-sim), run as a
// process on the picture written to a PNG file, so the text comes from the picture's pixels.
package com.benjaminwan.ocrlibrary;

/** What a recognition read. */
public class OcrResult {
    private final String strRes;

    public OcrResult(String strRes) {
        this.strRes = strRes;
    }

    /** The text read, lines separated by "\n". */
    public String getStrRes() {
        return strRes;
    }
}

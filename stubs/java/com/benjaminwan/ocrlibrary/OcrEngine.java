// Small working replacement for the OCR library, which is not served here: the recognition is
// handed on to Debian's tesseract (packages tesseract-ocr and tesseract-ocr-chi-sim), run as a
// process on the picture written to a PNG file, so the text comes from the picture's pixels.
package com.benjaminwan.ocrlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads Chinese text from pictures with "tesseract &lt;png&gt; stdout -l chi_sim". Of the settings,
 * the padding is applied here; tesseract finds the text boxes and their angle itself, so the angle
 * switches and the box thresholds are kept only.
 */
public class OcrEngine {

    private final Context context;
    private boolean doAngle = true;
    private boolean mostAngle = true;
    private int padding;
    private float boxScoreThresh;
    private float boxThresh;
    private float unClipRatio;

    public OcrEngine(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Whether each text line's angle is detected. */
    public void setDoAngle(boolean doAngle) {
        this.doAngle = doAngle;
    }

    /** Whether the angle most lines have is used for all. */
    public void setMostAngle(boolean mostAngle) {
        this.mostAngle = mostAngle;
    }

    /** White margin, in pixels, added around the picture before reading. */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    /** Lowest score of a text box that is kept. */
    public void setBoxScoreThresh(float boxScoreThresh) {
        this.boxScoreThresh = boxScoreThresh;
    }

    /** Lowest pixel score inside a text box. */
    public void setBoxThresh(float boxThresh) {
        this.boxThresh = boxThresh;
    }

    /** How far a text box is widened around its text. */
    public void setUnClipRatio(float unClipRatio) {
        this.unClipRatio = unClipRatio;
    }

    /**
     * Reads the text of input, scaled down so its longer side is at most maxSideLen. boxImg, the
     * picture with its text boxes drawn, is left as it is. Blocks: call it off the main thread.
     */
    public OcrResult detect(Bitmap input, Bitmap boxImg, int maxSideLen) {
        File png = null;
        try {
            png = File.createTempFile("ocr", ".png", context.getCacheDir());
            try (OutputStream out = new FileOutputStream(png)) {
                prepare(input, maxSideLen).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", "chi_sim")
                    .redirectError(ProcessBuilder.Redirect.DISCARD)
                    .start();
            String text = readAll(process.getInputStream());
            int exit = process.waitFor();
            if (exit != 0) {
                throw new IllegalStateException("tesseract exited with " + exit);
            }
            // tesseract may put spaces between Chinese characters; the text has none there.
            return new OcrResult(text.replaceAll("(?<=\\p{IsHan})[ \\t]+(?=\\p{IsHan})", "").trim());
        } catch (IOException e) {
            throw new IllegalStateException("tesseract could not run", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("interrupted while reading", e);
        } finally {
            if (png != null) {
                png.delete();
            }
        }
    }

    /** input scaled within maxSideLen and laid on a white page with the padding around it. */
    private Bitmap prepare(Bitmap input, int maxSideLen) {
        Bitmap picture = input;
        int longer = Math.max(input.getWidth(), input.getHeight());
        if (maxSideLen > 0 && longer > maxSideLen) {
            float scale = (float) maxSideLen / longer;
            picture = Bitmap.createScaledBitmap(input, Math.max(1, Math.round(input.getWidth() * scale)),
                    Math.max(1, Math.round(input.getHeight() * scale)), true);
        }
        if (padding <= 0) {
            return picture;
        }
        Bitmap page = Bitmap.createBitmap(picture.getWidth() + 2 * padding, picture.getHeight() + 2 * padding,
                Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        new Canvas(page).drawBitmap(picture, padding, padding, null);
        return page;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString(StandardCharsets.UTF_8.name());
    }
}

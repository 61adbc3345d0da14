// Small working replacement for the uCrop library, which is not served here: the "crop" keeps the
// whole picture, scales it within the maximum size and writes it to the destination.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the picture to crop; cropAndSaveImage writes the result and reports it to the holding
 * activity, a UCropFragmentCallback.
 */
public class UCropFragment extends Fragment {

    /** The outcome of a crop: Activity.RESULT_OK with the output, or UCrop.RESULT_ERROR. */
    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }

    private UCropFragmentCallback callback;

    public static UCropFragment newInstance(Bundle bundle) {
        UCropFragment fragment = new UCropFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callback = (UCropFragmentCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageURI(requireArguments().getParcelable(UCrop.EXTRA_INPUT_URI));
        return imageView;
    }

    /** Scales the picture within the maximum size and writes it to the destination. */
    public void cropAndSaveImage() {
        Bundle args = requireArguments();
        Uri input = args.getParcelable(UCrop.EXTRA_INPUT_URI);
        Uri output = args.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        // All of this runs on the calling thread, so loadingProgress(true), loadingProgress(false)
        // and onCropFinish all happen before cropAndSaveImage returns; uCrop crops in a background
        // task and reports later.
        callback.loadingProgress(true);
        UCropResult result;
        try {
            Bitmap bitmap;
            try (InputStream in = requireContext().getContentResolver().openInputStream(input)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IOException("not a picture: " + input);
            }
            bitmap = scaleWithin(bitmap, args.getInt(UCrop.EXTRA_MAX_SIZE_X, 0), args.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0));
            Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(
                    args.getString(UCrop.Options.EXTRA_COMPRESSION_FORMAT, Bitmap.CompressFormat.JPEG.name()));
            try (OutputStream out = requireContext().getContentResolver().openOutputStream(output)) {
                bitmap.compress(format, args.getInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90), out);
            }
            // Only the output Uri goes in the result; uCrop also puts the crop's aspect ratio,
            // size and offset there.
            result = new UCropResult(Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            result = new UCropResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        callback.loadingProgress(false);
        callback.onCropFinish(result);
    }

    /** The bitmap scaled down, keeping its proportions, to fit maxWidth x maxHeight (0: no bound). */
    private static Bitmap scaleWithin(Bitmap bitmap, int maxWidth, int maxHeight) {
        float scale = 1f;
        if (maxWidth > 0) {
            scale = Math.min(scale, (float) maxWidth / bitmap.getWidth());
        }
        if (maxHeight > 0) {
            scale = Math.min(scale, (float) maxHeight / bitmap.getHeight());
        }
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}

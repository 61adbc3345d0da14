// Small working replacement for the uCrop library, which is not served here: the "crop" keeps the
// whole picture, scales it within the maximum size and writes it to the destination.
package com.yalantis.ucrop;

/** Implemented by the activity holding a UCropFragment. */
public interface UCropFragmentCallback {

    /** showLoader is true while the crop is being written. */
    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragment.UCropResult result);
}

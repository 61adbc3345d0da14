/*
 * Answers PictureSelector's uri-to-file request by copying srcPath into app storage through
 * SandboxTransformUtils. The callback gets the source path as key and the copy's path as value, so
 * the picker can match each copy to its original.
 */
package engine;

import android.content.Context;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

/**
 * Sandbox mode for PictureSelector: each picked picture is copied into the app's own storage and
 * its copy's path is handed back, so the app can read it without storage permissions.
 */
public class SandboxFileEngine implements UriToFileTransformEngine {

    public static SandboxFileEngine create() {
        return new SandboxFileEngine();
    }

    @Override
    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType,
                                          OnKeyValueResultCallbackListener call) {
        // The copy runs on the calling thread before the callback, and whatever copyPathToSandbox
        // returns is passed on as it is.
        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
    }
}

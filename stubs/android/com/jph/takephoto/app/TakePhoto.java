// Stand-in for the TakePhoto library (not served by any registry): taking a picture with the
// camera or choosing pictures from the album.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

/**
 * Starts a pick; the outcome goes to the TakeResultListener.
 */
public interface TakePhoto {

    /** Takes a picture with the camera into outPutUri, then crops it. */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    /** Chooses a picture from the album into outPutUri, then crops it. */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** Chooses up to limit pictures from the album. */
    void onPickMultiple(int limit);

    /** Turns compression of the picked pictures on. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    /** Takes the camera's, album's or crop's result handed to the activity. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Told the outcome of a pick.
     */
    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}

// Stand-in for the TakePhoto library (not served by any registry). There is no camera or album
// here: the picture is the file handed to setNextPicture (by a test or by whatever starts the
// app), taken as the camera's or the album's result and handed on as TakePhoto does; with no
// picture handed, the pick is reported as cancelled. Cropping is not done: the picture is handed
// on as it is. Compression writes a copy of the picture.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * TakePhoto for one activity, reporting to its listener.
 */
public class TakePhotoImpl implements TakePhoto {

    /** The picture the next pick returns; set by setNextPicture, used once. */
    private static File nextPicture;

    private final Activity activity;
    private final TakeResultListener listener;
    private boolean compress;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Hands over the picture that the next camera or album pick returns. Reset after that one
     * pick. Main code never calls this.
     */
    public static synchronized void setNextPicture(File picture) {
        nextPicture = picture;
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        compress = true;
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        pick(new File(outPutUri.getPath()));
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        pick(new File(outPutUri.getPath()));
    }

    @Override
    public void onPickMultiple(int limit) {
        pick(null);
    }

    /** A pick here ends at once, with no activity started, so no result comes back. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Returns the handed picture; with a target file (camera or crop output) the picture is
     * written there first, as the camera would.
     */
    private void pick(File target) {
        File picture;
        synchronized (TakePhotoImpl.class) {
            picture = nextPicture;
            nextPicture = null;
        }
        if (picture == null) {
            listener.takeCancel();
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        try {
            File original = picture;
            if (target != null && !target.getAbsolutePath().equals(picture.getAbsolutePath())) {
                copy(picture, target);
                original = target;
            }
            String compressPath = null;
            if (compress) {
                File compressed = new File(activity.getCacheDir(),
                        "takephoto/compress_" + System.currentTimeMillis() + "_" + original.getName());
                copy(original, compressed);
                compressPath = compressed.getPath();
            }
            images.add(new TImage(original.getPath(), compressPath));
        } catch (IOException e) {
            listener.takeFail(TResult.of(images), e.getMessage());
            return;
        }
        listener.takeSuccess(TResult.of(images));
    }

    private static void copy(File from, File to) throws IOException {
        to.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}

/*
 * Base activity that lazily creates one TakePhoto bound to itself as result listener and forwards
 * activity results to it. It offers capture or gallery pick, each compressed with the default
 * config and cropped 1:1 with TakePhoto's own cropper into a new file on external storage.
 * Subclasses implement the TakeResultListener callbacks.
 */
package com.dorvoto.ticktown.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.dorvoto.ticktown.base.BaseActivity;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;

import java.io.File;

/**
 * 需要拍照或选图的页面的基类：持有本页的TakePhoto，结果回到takeSuccess、takeFail、takeCancel。
 * 默认拍一张或从相册选一张，按1:1裁剪并压缩；要多选的页面重写selectPicture。
 */
public abstract class PhotoActivity extends BaseActivity implements TakePhoto.TakeResultListener {

    private TakePhoto takePhoto;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This forwarding is required: without it the capture, pick and crop results never reach
        // the callbacks.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 拍一张
     */
    public void takePhoto() {
        TakePhoto takePhoto = getTakePhoto();
        takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), true);
        takePhoto.onPickFromCaptureWithCrop(newPictureUri(), cropOptions());
    }

    /**
     * 相册选择
     */
    public void selectPicture() {
        TakePhoto takePhoto = getTakePhoto();
        takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), true);
        takePhoto.onPickFromGalleryWithCrop(newPictureUri(), cropOptions());
    }

    /**
     * 每次一个新文件，不覆盖之前的图片
     */
    private Uri newPictureUri() {
        // The file name is the current time in milliseconds, under a temp directory on external
        // storage.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    private CropOptions cropOptions() {
        return new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
    }
}

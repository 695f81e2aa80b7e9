/*
 * Lets the user file a correction report on an object. It loads report categories into a
 * two-column grid, takes a comment and up to three photos, uploads the photos one after another,
 * and then sends everything in a single addReport call. The object id and report type come from
 * intent extras read in initData. The photo paths live in list, which is refreshed from the
 * picture adapter before each pick and each submit. Adding a photo goes through a
 * storage-and-camera permission check and then a bottom popup offering camera or gallery; the
 * TakePhoto callbacks append the results to list.
 */
package com.dorvoto.ticktown.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.ReportType;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.customview.BottomPopupWindow;
import com.dorvoto.ticktown.customview.PopupDismissListener;
import com.dorvoto.ticktown.network.Response;
import com.dorvoto.ticktown.ui.adapter.ImageViewChooseAdapter;
import com.dorvoto.ticktown.ui.adapter.ReportTypeAdapter;
import com.dorvoto.ticktown.utils.DeviceUtil;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReportActivity extends PhotoActivity implements BottomPopupWindow.ClickCallBack, EasyPermissions.PermissionCallbacks {
    ImageView imgTopBack;
    TextView tvTopTitle;
    RecyclerView rvReportType;
    EditText edComment;
    Button btnReport;
    RecyclerView pictureRv;
    RelativeLayout llReport;
    private BottomPopupWindow mSelectCarTypePopupWindow;

    ReportTypeAdapter reportTypeAdapter;
    List<ReportType.DataBean> reportTypes = new ArrayList<>();
    /**
     * Both values are read from the intent extras and passed unchanged to addReport.
     */
    private String reportType,objectId;
    String reportTypeIds = "";
    /**
     * These hold the server results of the photo uploads at indexes 0, 1 and 2; any one without a
     * photo stays null when addReport sends them.
     */
    String imgOne = null, imgTwo = null, imgThree = null;
    /**
     * Set from edComment, with its spaces removed, when the report button is clicked.
     */
    private String comment;

    @Override
    public int getLayoutId() {
        return R.layout.activty_report;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    AlertDialog dialog;

    /**
     * Uses the bound view fields, so the binding must have run before this, or tvTopTitle and the
     * RecyclerViews are null.
     */
    @Override
    public void initData() {
        reportType = getIntent().getStringExtra("reportType");
        objectId = getIntent().getStringExtra("objectId");
        tvTopTitle.setText("纠错");
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rvReportType.setLayoutManager(manager);
        reportTypeAdapter = new ReportTypeAdapter(mContext);
        rvReportType.setAdapter(reportTypeAdapter);
        selReportType();

        // This same list instance is handed to the adapter, and the pick and upload code below
        // reads and refills it.
        list = new ArrayList<>();
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        pictureRv.setLayoutManager(mLayoutManager);
        imageViewChooseAdapter = new ImageViewChooseAdapter(this);
        imageViewChooseAdapter.setAllList(list);
        pictureRv.setAdapter(imageViewChooseAdapter);
        imageViewChooseAdapter.setOnItemClickListener(new RVBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // Refreshes list from the adapter so the count matches what is shown. With three
                // photos already chosen, the click only shows a toast and asks for no permission.
                ArrayList allList = imageViewChooseAdapter.getAllList();
                list.clear();
                list.addAll(allList);
                if (list.size() >= 3) {
                    ToastUtil.showShortToast(ReportActivity.this, "请先删除已选图片");
                    return;
                } else {
                    requestCameraPermission();
                }
            }
        });

    }

    /**
     * Shows the progress dialog and fetches the report categories off the main thread. The result
     * is delivered on the main thread, and there the dialog is dismissed and the grid is filled.
     */
    private void selReportType() {
        showProgressDialog();
        Subscription subscription = apiWrapper.selReportType()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<List<ReportType.DataBean>>() {
                    @Override
                    public void call(List<ReportType.DataBean> o) {
                        dismissProgressDialog();
                        // Clearing and then refilling keeps reportTypes the same instance that is
                        // handed to the adapter.
                        reportTypes.clear();
                        reportTypes.addAll(o);
                        reportTypeAdapter.setAllList(reportTypes);
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * Sends the user id from preferences (empty string if none is stored), the three image
     * results, the comment, the type and the object id. On success it shows a toast and closes the
     * screen; otherwise it shows the server's message. The progress dialog is dismissed in both
     * cases.
     */
    private void addReport() {
        showProgressDialog();
        String id = SpUtil.getInstance(this).getSpString("UserId", "");
        Subscription subscription = apiWrapper.addReport(id, imgOne, imgTwo, imgThree, comment, reportType, objectId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response o) {
                        if (o.success) {
                            ToastUtil.showShortToast(ReportActivity.this, "纠错成功");
                            finish();
                        } else {
                            ToastUtil.showShortToast(ReportActivity.this, o.getMessage());
                        }
                        dismissProgressDialog();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.btn_report:
                // All spaces are stripped before the 300-character check, so "a b c" counts as 3.
                // The stripped text is what addReport sends.
                comment = edComment.getText().toString().replace(" ", "");
                if (comment.length() > 300) {
                    ToastUtil.showShortToast(this, "纠错字数超过300字，请修改");
                    return;
                }
                uploadFile();
                break;
        }
    }

    /**
     * Resets the earlier image results and syncs list with the adapter. With no photos it goes
     * straight to addReport; otherwise it starts the upload chain at index 0.
     */
    public void uploadFile() {
            imgOne = null;
            imgTwo = null;
            imgThree = null;
            ArrayList allList = imageViewChooseAdapter.getAllList();
            list.clear();
            list.addAll(allList);
            if (list.size() > 0) {
                uploadFile(list.get(0), 0);//上传第一张
            } else {
                addReport();
            }
    }

    /**
     * Each successful upload stores its result by index, then starts the next upload or, after the
     * last one, calls addReport. With two photos: index 0 sets imgOne; 2 > 1, so index 1 uploads
     * and sets imgTwo; 2 > 2 is false, so addReport runs.
     */
    private void uploadFile(String imgUrl, int index) {
        showProgressDialog();
        Subscription subscription = apiWrapper.uploadFile(imgUrl)
                .subscribe(newSubscriber(new Action1<String>() {

                    @Override
                    public void call(String object) {
                        if (index == 0) {
                            imgOne = object;
                        } else if (index == 1) {
                            imgTwo = object;
                        } else if (index == 2) {
                            imgThree = object;
                        }
                        if (list.size() > index + 1) {
                            uploadFile(list.get(index + 1), index + 1);
                        } else {
                            addReport();
                        }
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * If storage and camera permissions are already granted, DeviceUtil decides between the picker
     * popup and the settings dialog. Otherwise EasyPermissions asks for them, and the answer comes
     * back through onRequestPermissionsResult.
     */
    public void requestCameraPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            boolean permission = DeviceUtil.cameraIsCanUse();
            if (permission) {
                showBottom();
            } else {
                AlertDialogShow();
            }
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "是否允许“滴答小镇”访问您的相机？您可以拍摄照片",
                    LOCATION_CONTACTS_REQUESTCODE, perms);
        }
    }

    /**
     * Request code passed to EasyPermissions; the grant and deny callbacks here do not check it.
     */
    private int LOCATION_CONTACTS_REQUESTCODE = 1;

    /**
     * A new popup is built on each call. Option 0 is the camera and option 1 is the gallery, which
     * matches the positions checked in onClickCallBack. It is anchored to llReport at the bottom
     * centre.
     */
    private void showBottom() {
        List<String> str = new ArrayList<>();
        str.add("拍一张");
        str.add("相册选择");

        mSelectCarTypePopupWindow = new BottomPopupWindow(this, this, str, 0);
        mSelectCarTypePopupWindow.showAtLocation(llReport, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mSelectCarTypePopupWindow.setPopupOnDismissListener(new PopupDismissListener(mContext) {
            @Override
            public void onDismiss() {
                super.onDismiss();
            }
        });
    }

    /**
     * Positions follow the option order in showBottom. After any choice, the popup is dismissed if
     * one exists.
     */
    @Override
    public void onClickCallBack(int position) {
        if (position == 0) {
            takePhoto();
        } else if (position == 1) {
            selectPicture();
        } else {
            ToastUtil.showShortToast(mContext, "点击了普通按钮");
        }
        if (mSelectCarTypePopupWindow == null) {
            return;
        }
        mSelectCarTypePopupWindow.dismiss();
    }

    /**
     * Writes the capture to a timestamp-named file under the external storage temp folder,
     * creating the folder if it is missing. The image is compressed and cropped to a square with
     * TakePhoto's own cropper, and the result arrives in takeSuccess.
     */
    @Override
    public void takePhoto() {
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        TakePhoto takePhoto = getTakePhoto();
        //设置压缩规则
        takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), true);
        //拍照后裁切
        takePhoto.onPickFromCaptureWithCrop(imageUri, new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create());
    }

    /**
     * Lets the user pick only the number of free slots, three minus the photos already in list.
     * For example, with one chosen the gallery allows two more. list was just synced from the
     * adapter by the item click.
     */
    @Override
    public void selectPicture() {
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri.fromFile(file);
        TakePhoto takePhoto = getTakePhoto();
        //设置压缩规则
        takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), true);
        //相册选择
        takePhoto.onPickMultiple(3 - list.size());
    }

    /**
     * EasyPermissions passes only the granted permissions here, so the popup opens only when all
     * three requested permissions were granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Some permissions have been granted
        if (perms.size() == 3) {
            showBottom();
        }
    }

    /**
     * Forwards the system result to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * If any permission was denied permanently, the dialog that leads to app settings is shown;
     * otherwise only a toast appears.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AlertDialogShow();
        } else {
            ToastUtil.showShortToast(mContext, "只有给予该权限,才能正常使用");
        }
    }

    /**
     * The dialog is built once and shown again on later calls. Its positive button opens this
     * app's details page in system settings; its negative button shows a toast and closes the
     * dialog.
     */
    public void AlertDialogShow() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this)
                    .setTitle("权限要求")
                    .setMessage("如果没有请求的权限，此应用程序可能无法正常工作,打开app设置界面修改app权限。")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ToastUtil.showShortToast(mContext, "只有给予该权限,才能正常使用");
                            dialog.dismiss();

                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    .setData(Uri.fromParts("package", getPackageName(), null));
                            intent.addFlags(0);
                            startActivityForResult(intent, 7534);
                        }
                    })
                    .create();
        }
        dialog.show();
    }

    /**
     * Local paths of the chosen photos, in the order they are uploaded and stored in imgOne to
     * imgThree.
     */
    private ArrayList<String> list;
    private ImageViewChooseAdapter imageViewChooseAdapter;

    /**
     * Appends the compressed path of each returned image to list, then gives the list to the
     * adapter again so the grid refreshes.
     */
    @Override
    public void takeSuccess(TResult result) {
        ArrayList<TImage> images = result.getImages();
        for (TImage image : images) {
            list.add(image.getCompressPath());
        }
        imageViewChooseAdapter.setAllList(list);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtil.showShortToast(mContext, "选择图片失败");
    }

    @Override
    public void takeCancel() {
        ToastUtil.showShortToast(mContext, "选择图片取消");
    }
}

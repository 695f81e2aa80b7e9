/*
 * Lets the user rate an order's goods and shop, write a text review and attach up to three photos,
 * then submits it all. initData sets up a three-column image grid; clicking an item goes through a
 * permission check and a bottom menu to the camera or gallery, and takeSuccess appends the
 * compressed paths that come back. The release button checks the text, then uploadFile sends the
 * images one at a time while building the comma-joined imgs string. Only after the last image does
 * it call addComment, which posts the ratings and closes the screen. The list field is refilled
 * from the adapter's list before each read.
 */
package com.dorvoto.ticktown.ui.activity.myorder;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.customview.BottomPopupWindow;
import com.dorvoto.ticktown.customview.PopupDismissListener;
import com.dorvoto.ticktown.customview.ThreeLevelRatingBarView;
import com.dorvoto.ticktown.network.Response;
import com.dorvoto.ticktown.ui.activity.PhotoActivity;
import com.dorvoto.ticktown.ui.adapter.ImageViewChooseAdapter;
import com.dorvoto.ticktown.utils.DeviceUtil;
import com.dorvoto.ticktown.utils.GlideUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/***
 * 发布评论
 */

public class OrdereValuationActivity extends PhotoActivity implements BottomPopupWindow.ClickCallBack, EasyPermissions.PermissionCallbacks {
    /**
     * Handles both bound buttons by view id: back closes the screen, and release checks the text
     * and starts submission.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.btn_release:
                // Spaces are removed before the checks, and the stripped text is what gets sent.
                // For example, "a b c d" becomes "abcd", which has length 4 and fails the
                // five-character minimum.
                content = etContent.getText().toString().replace(" ", "");
                if (GlideUtils.stringIsNull(content)) {
                    ToastUtil.showShortToast(this, "请输入评论内容");
                    return;
                }
                if (content.length() < 5) {
                    ToastUtil.showShortToast(this, "评论内容字数小于5，请输入");
                    return;
                }
                // From here submission runs asynchronously, and content already holds the text
                // that addComment will send.
                uploadFile();
                break;
        }
    }

    TextView tvTopTitle;
    ThreeLevelRatingBarView goodsThreelevelratingbarview;
    EditText etContent;
    RecyclerView valuationRv;
    LinearLayout llValuation;
    ThreeLevelRatingBarView shopThreelevelratingbarview;
    private BottomPopupWindow mSelectCarTypePopupWindow; // 底部弹框
    private ImageViewChooseAdapter imageViewChooseAdapter;
    /**
     * Working copy of the chosen image paths. It is refilled from the adapter before uploads and
     * before the size check on item clicks, and takeSuccess appends to it.
     */
    private ArrayList<String> list;
    public TakePhoto takePhoto;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ordere_valuation;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    /**
     * id comes from the launching intent's "id" extra and content is set by the release check;
     * addComment reads both.
     */
    private String id, content;

    @Override
    public void initData() {
        tvTopTitle.setText("发布评价");
        id = getIntent().getStringExtra("id");
        list = new ArrayList<>();
        // Lays the chosen images out vertically, three per row.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        valuationRv.setLayoutManager(staggeredGridLayoutManager);
        imageViewChooseAdapter = new ImageViewChooseAdapter(this);
        imageViewChooseAdapter.setAllList(list);
        valuationRv.setAdapter(imageViewChooseAdapter);
        imageViewChooseAdapter.setOnItemClickListener(new RVBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                ArrayList<String> allList = imageViewChooseAdapter.getAllList();
                list.clear();
                list.addAll(allList);
                // Every grid click is treated as a request to add a photo. When three paths are
                // already present, it only asks the user to delete one first.
                if (list.size() >= 3) {
                    ToastUtil.showShortToast(OrdereValuationActivity.this, "请先删除已选图片");
                } else {
                    DeviceUtil.hideSoftKeyboard(OrdereValuationActivity.this,etContent);
                    requestCameraPermission();
                }

            }
        });
    }

    /**
     * Comma-joined URLs of the uploaded images, such as "u1,u2,u3" for three files. It stays empty
     * when no images were chosen.
     */
    String imgs = "";

    /**
     * Refreshes list from the adapter, then either starts the upload chain at index 0 or, when
     * there are no images, posts the comment directly.
     */
    public void uploadFile() {
        ArrayList<String> allList = imageViewChooseAdapter.getAllList();
        list.clear();
        list.addAll(allList);
        if (list.size() > 0) {
            uploadFile(list.get(0), 0);
        } else {
            addComment();
        }
    }

    /**
     * Uploads one file, and its success callback either starts the next index or, after the last
     * file, posts the comment. With two images, index 0 sets imgs to the first URL and requests
     * index 1, whose URL is appended after a comma before addComment runs.
     */
    private void uploadFile(String file, final int index) {
        showProgressDialog();
        Subscription s = apiWrapper.uploadFile(file)
                .subscribe(newSubscriber(new Action1<String>() {
                    @Override
                    public void call(String url) {
                        if (list.size() > index + 1) {
                            uploadFile(list.get(index + 1), index + 1);
                            // Index 0 assigns instead of appending, so any text left in imgs from
                            // an earlier submission is replaced.
                            if(index ==0){
                                imgs=url;
                            }else {
                                imgs = imgs + "," + url;
                            }

                        } else {
                            if(index ==0){
                                imgs=url;
                            }else {
                                imgs = imgs + "," + url;
                            }
                            addComment();
                        }
                    }
                }));
        mCompositeSubscription.add(s);
    }

    public void addComment() {
        String userId = SpUtil.getInstance(this).getSpString("UserId", "");
        // The ratings are cast to int, so a rating of 2.5 is sent as "2".
        int sc = (int) goodsThreelevelratingbarview.getRating();
        int cd = (int) shopThreelevelratingbarview.getRating();
        // The arguments are the stored user id (an empty string if none is stored), the id extra,
        // the text, the goods rating, the shop rating and the image URLs.
        Subscription s = apiWrapper.addComment(userId, id, content, sc + "", cd + "", imgs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        // When the response arrives, the progress dialog is dismissed and the
                        // screen closes.
                        dismissProgressDialog();
                        finish();
                    }
                }));
        mCompositeSubscription.add(s);
    }

    /**
     * 获取拍照权限
     */
    private int LOCATION_CONTACTS_REQUESTCODE = 1;

    /**
     * All three storage and camera permissions are checked together. If they are held, the camera
     * is probed and the menu appears; if not, EasyPermissions asks for them and the answer comes
     * back through onRequestPermissionsResult.
     */
    public void requestCameraPermission() {
        String[] perms =
                {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            // If the camera cannot be used even with permission granted, the settings dialog is
            // shown instead of the menu.
            if (DeviceUtil.cameraIsCanUse()) {
                showBottom();
            } else {
                AlertDialogShow();
            }
        } else {
            EasyPermissions.requestPermissions(this, "是否允许“滴答小镇”访问您的相机？您可以拍摄照片", LOCATION_CONTACTS_REQUESTCODE, perms);
        }
    }

    private void showBottom() {
        List<String> list = new ArrayList<>();
        list.add("拍一张");
        list.add("相册选择");
        // Menu position 0 is the camera and position 1 the gallery, matching onClickCallBack, and
        // this activity receives the choice as the popup's callback.
        mSelectCarTypePopupWindow = new BottomPopupWindow(this, this, list, 0);
        mSelectCarTypePopupWindow.showAtLocation(llValuation, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mSelectCarTypePopupWindow.setPopupOnDismissListener(new PopupDismissListener(mContext) {
            @Override
            public void onDismiss() {
                super.onDismiss();
            }
        });
    }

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

    @Override
    public void takePhoto() {
        // Each capture gets a timestamped file in a temp folder on external storage, and the
        // parent folder is created if it does not exist.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        // The camera writes to this file URI and the result is cropped to a 1:1 square.
        // Compression is enabled, so takeSuccess reads compressed paths.
        Uri imageUri = Uri.fromFile(file);
        // 获取 TakePhoto实例
        TakePhoto takePhoto = getTakePhoto();
        // 设置压缩规则
        takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), true);
        // 调用相机
        takePhoto.onPickFromCaptureWithCrop(imageUri, new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create());
    }

    @Override
    public void selectPicture() {
        // The gallery offers only the remaining slots: with one image already chosen, 3 - 1 lets
        // the user pick two more.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);

        // 获取 TakePhoto实例
        TakePhoto takePhoto = getTakePhoto();
        // 设置压缩规则
        takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), true);
        // 选择图片 最多可选择多张
        takePhoto.onPickMultiple(3 - list.size());
    }

    /**
     * 用EasyPermission 的方式申请权限回调，这里只需要处理不需要弹出默认对话框的返回结果，需要弹出默认对话框的在Activity中的回调自动处理。
     *
     * @param requestCode  请求CODE
     * @param permsRequest 请求的权限
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> permsRequest) {
        // The menu opens only when the granted list holds all three requested permissions; a
        // partial grant does nothing here.
        if (permsRequest.size() == 3) {
            showBottom();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the system result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /***
     * 权限请求失败,需要弹出默认对话框
     */

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanently denied permission can no longer be requested from the app, so the user is
        // pointed to app settings; otherwise a toast explains why the permission is needed.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AlertDialogShow();
        } else {
            ToastUtil.showShortToast(mContext, "只有给予该权限,才能正常使用");
        }
    }

    /***
     * 弹出系统对话框，提醒用户打开板块设置中打开权限
     */
    AlertDialog dialog;

    public void AlertDialogShow() {
        // The dialog is built once and reused on later calls.
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("权限要求").setMessage("如果没有请求的权限，此应用程序可能无法正常工作,打开app设置界面修改app权限。").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ToastUtil.showShortToast(mContext, "只有给予该权限,才能正常使用");
                    dialog.dismiss();
                }
            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens this app's system details page, where its permissions can be changed.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
                    intent.addFlags(0);
                    startActivityForResult(intent, 7534);
                }
            });
            dialog = builder.create();
        }
        dialog.show();
    }

    @Override
    public void takeSuccess(TResult result) {
        // Each returned image adds its compressed path, and the longer list is then passed back to
        // the adapter so the grid shows it.
        for (int i = 0; i < result.getImages().size(); i++) {
            list.add(result.getImages().get(i).getCompressPath());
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

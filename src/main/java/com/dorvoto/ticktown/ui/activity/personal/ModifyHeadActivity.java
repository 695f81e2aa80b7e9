/*
 * Lets the user replace their avatar. It shows the current picture, checks storage and camera
 * permissions, offers a take-photo or pick-from-album menu, previews the chosen picture, and on 完成
 * uploads it and saves its URL to the profile. The picking runs through PhotoActivity, which
 * reports back through takeSuccess, takeFail or takeCancel; takeSuccess stores the picture path in
 * photoUrl, which the 完成 click reads. Permission results from EasyPermissions route to
 * onPermissionsGranted or onPermissionsDenied. Saving is two chained requests, after which a
 * UserInfoBean event is posted and the screen closes.
 */
package com.dorvoto.ticktown.ui.activity.personal;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.beans.ClientBean;
import com.dorvoto.ticktown.beans.UserInfoBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.customview.BottomPopupWindow;
import com.dorvoto.ticktown.customview.PopupDismissListener;
import com.dorvoto.ticktown.ui.activity.PhotoActivity;
import com.dorvoto.ticktown.utils.DeviceUtil;
import com.dorvoto.ticktown.utils.GlideUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscription;
import rx.functions.Action1;

/**
 * @ClassName: ModifyHeadActivity
 * @Description: 修改用户头像
 */

public class ModifyHeadActivity extends PhotoActivity implements BottomPopupWindow.ClickCallBack, EasyPermissions.PermissionCallbacks
{
    ConstraintLayout cl_container;
    ImageView imgTopBack; //自定义操作栏-返回
    TextView tvTopTitle;//自定义操作栏-标题
    TextView tvTopRight;//自定义操作栏-右侧按钮
    CircleImageView imgBg;//头像图片
    /**
     * Filled by the view binder from R.color.colorAccent; tints the 完成 button.
     */
    int colorAccent;
    private String avatarUrl;    //从个人中心 接收用户的头像URL
    /**
     * Null until takeSuccess stores the compressed path of a picked image; 完成 uploads nothing
     * while it is empty.
     */
    String photoUrl;//图片在本地地址

    @Override
    public void initData() {

        // Expects the "photo" intent extra to carry the current avatar URL; if Glide cannot load
        // it, the head_portrait placeholder is shown instead.
        tvTopTitle.setText("修改头像");//自定义 标题栏
        tvTopRight.setText("完成");  //自定义 标题栏-右侧按钮
        tvTopRight.setTextColor(colorAccent); // 设置右侧按钮-字体颜色
        tvTopRight.setVisibility(View.VISIBLE); //自定义 顶部导航键-右侧按钮 显示 完成

        //得到当前头像地址
        avatarUrl = getIntent().getStringExtra("photo");
        //加载网络图片
        Glide.with(mContext).load(avatarUrl).error(R.mipmap.head_portrait).into(imgBg);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_head;
    }
    /**
     * 点击监听
     * @param view
     */
    public void onViewClicked(View view) {
        // All three bound clicks land here and are told apart by view id.
        switch (view.getId()) {

            case R.id.img_top_back:
                finish();//返回按钮
                break;

            // Tapping the avatar does not open the menu directly; the permission check decides
            // between the menu, a settings prompt or a permission request.
            case R.id.img_bg:
                //检查权限后弹出选择图片的菜单
                requestCameraPermission();
                break;

            case R.id.tv_top_right://完成按钮  在这里就是发送网络请求 上传图片
                // With no picked picture, 完成 does nothing and the screen stays open.
                if (!GlideUtils.stringIsNull(photoUrl)) {
                    //上传文件
                    uploadFile(photoUrl);
                }
                break;
        }
    }


    /**
     * Only the first returned image is used, and its compressed path, not the original, is what
     * gets previewed and later uploaded.
     */
    @Override
    public void takeSuccess(TResult result) {
        //获取到选中的图片
        TImage image = result.getImages().get(0);
        //取第一张的压缩地址
        photoUrl = image.getCompressPath();
        Glide.with(mContext).load(photoUrl).error(R.mipmap.head_portrait).into(imgBg);

    }

    /**
     * Failure and cancel leave photoUrl as it was, so an earlier pick can still be uploaded.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        //选择图片失败
        ToastUtil.showShortToast(mContext, "选择图片失败");
    }

    @Override
    public void takeCancel() {
        //选择图片取消
        ToastUtil.showShortToast(mContext, "选择图片取消");
    }

    /**
     * 上传图片 - 提交服务器
     *
     */
    private void uploadFile(final String photo) {
        // The progress dialog stays up across both requests; in the shown code only updClient's
        // success path dismisses it.
        showProgressDialog();
        // Upload first, then update the profile with the URL the upload returns.
        Subscription subscribe = apiWrapper.uploadFile(photo)
                .subscribe(newSubscriber(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        updClient(s);
                    }
                }) );
        // Adding the subscription to mCompositeSubscription groups it with the activity's other
        // subscriptions so they can be cancelled together.
        mCompositeSubscription.add(subscribe);
    }

    /**
     * 修改用户头像
     */
    private void updClient(final String photo) {
        // The user id is read from shared preferences under "UserId", falling back to an empty
        // string if none was saved.
        String userId = SpUtil.getInstance(ModifyHeadActivity.this).getSpString("UserId", "");
        // Only the fifth argument, the new avatar URL, is set; every other field is passed as
        // null.
        Subscription subscribe = apiWrapper.updClient(userId, null, null, null, photo, null)
                .subscribe(newSubscriber(new Action1<ClientBean.DataBean>() {
                    @Override
                    public void call(ClientBean.DataBean updClientBean) {
                        UserInfoBean userInfoBean = new UserInfoBean();
                        // photo is the uploaded picture's URL, which a successful upload always
                        // returns; trim() would fail on null.
                        userInfoBean.setAvatar(photo.trim());
                        // The class-name tag lets receivers tell an avatar change from other
                        // UserInfoBean posts, such as the nickname screen's.
                        userInfoBean.setClassName("ModifyHeadActivity");
                        EventBus.getDefault().post(userInfoBean);
                        dismissProgressDialog();
                        finish();
                    }
                }));
        mCompositeSubscription.add(subscribe);
    }
    /**
     * Returns false; this screen posts events but subscribes to none.
     */
    @Override
    public boolean haveEventBus() {
        return false;
    }

    /**
     * popupwindow
     */
    private BottomPopupWindow mSelectCarTypePopupWindow;

    /**
     * A fresh popup is built on every call and anchored to the bottom centre of cl_container; the
     * list order fixes the indexes onClickCallBack receives, 0 for 拍一张 and 1 for 相册选择.
     */
    private void showBottom() {
        List<String> stringList = new ArrayList<>();
        //添加提示信息
        stringList.add("拍一张");
        stringList.add("相册选择");
        mSelectCarTypePopupWindow = new BottomPopupWindow(this, this, stringList, 0);
        mSelectCarTypePopupWindow.showAtLocation(cl_container, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // This dismiss listener adds nothing beyond PopupDismissListener's own behaviour.
        mSelectCarTypePopupWindow.setPopupOnDismissListener(new PopupDismissListener(mContext) {
            @Override
            public void onDismiss() {
                super.onDismiss();
            }
        });
    }
    /**
     * Maps a menu choice to PhotoActivity's camera or album flow, then closes the popup; for
     * example index 1 calls selectPicture and then dismisses.
     */
    @Override
    public void onClickCallBack(int index) {
        if (index==0)//拍一张
        {
            takePhoto();
        } else if (index==1)//相册选择
        {
            selectPicture();
        }else//普通按钮
        {
            ToastUtil.showShortToast(mContext, "点击了普通按钮");
        }

        if (mSelectCarTypePopupWindow == null)
        {
            return;
        }
        mSelectCarTypePopupWindow.dismiss();
    }
    /**
     * Request code passed to EasyPermissions; the callbacks below do not check it.
     */
    private int LOCATION_CONTACTS_REQUESTCODE = 1;

    public void requestCameraPermission() {
        // All three permissions must be held at once before the menu can be shown.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            // Even with the permissions granted, DeviceUtil.cameraIsCanUse can report the camera
            // unusable, and then the settings prompt is shown instead.
            if (DeviceUtil.cameraIsCanUse())
            {//拍照权限未被禁用
                //判断是否开启摄像头权限
                showBottom();
            }else
            {
                //摄像头权限已经禁用  开启应用的权限设置 界面
                AlertDialogShow();
            }

        } else {
            // EasyPermissions shows this rationale where needed and reports the outcome through
            // onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, "是否允许“滴答小镇”读取本地相册？您可以选取照片更换头像",
                    LOCATION_CONTACTS_REQUESTCODE, perms);
        }
    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

        // The menu opens only when this grant covers all three permissions; a partial grant, such
        // as storage only with perms.size() of 2, shows nothing.
        if (perms.size() == 3) {
            showBottom();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // A permanent denial can only be undone in system settings, so that case opens the
        // settings prompt; otherwise a toast says the permissions are needed.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AlertDialogShow();
        } else {
            ToastUtil.showShortToast(mContext, "只有给予该权限,才能正常使用");
        }
    }

    AlertDialog dialog;

    public void AlertDialogShow() {
        // The dialog is built on first use and reused, so repeated prompts show the same instance.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this)
                    .setTitle("权限要求")
                    .setMessage("如果没有请求的权限，此应用程序可能无法正常工作,打开app设置界面修改app权限。")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            ToastUtil.showShortToast(mContext, "只有给予该权限,才能正常使用");
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Opens this app's own details page in system settings, addressed by a
                            // package URI built from getPackageName().
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    .setData(Uri.fromParts("package", getPackageName(), null));
                            intent.addFlags(0);
                            startActivityForResult(intent, 7534);
                        }
                    }).create();
        }
        dialog.show();
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted and
        // onPermissionsDenied above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


}

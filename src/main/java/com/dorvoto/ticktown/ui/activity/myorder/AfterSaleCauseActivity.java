/*
 * Lets a user file an after-sale request for an order: choose return or exchange, write a reason,
 * attach up to three evidence photos, then submit. initData reads the order identifiers from the
 * launching Intent and sets up the spinner and a three-column image grid. Tapping the grid checks
 * storage and camera permissions through EasyPermissions. A bottom popup then offers camera
 * capture or gallery picking, and the results arrive in takeSuccess, which appends compressed
 * paths to list. On submit, the reason is validated and the images are uploaded one after another,
 * each returned value stored by index. After the last upload, addAfterSale sends the request, and
 * on success the activity opens AfterSaleStateActivity and closes itself and
 * ApplyAfterSaleActivity.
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
import android.widget.Spinner;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.customview.BottomPopupWindow;
import com.dorvoto.ticktown.customview.PopupDismissListener;
import com.dorvoto.ticktown.network.Response;
import com.dorvoto.ticktown.ui.activity.PhotoActivity;
import com.dorvoto.ticktown.ui.adapter.ComplaintAdapter;
import com.dorvoto.ticktown.ui.adapter.ImageViewChooseAdapter;
import com.dorvoto.ticktown.utils.DeviceUtil;
import com.dorvoto.ticktown.utils.GlideUtils;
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

public class AfterSaleCauseActivity extends PhotoActivity implements BottomPopupWindow.ClickCallBack, EasyPermissions.PermissionCallbacks {

    /**
     * Assigned by AfterSaleCauseActivity$$ViewBinder, which also nulls them in unbind.
     */
    TextView tvTopTitle;
    TextView tvTopRight;
    RecyclerView evidenceRv;
    EditText etComplaintContent;
    LinearLayout llComplaints;
    Spinner spService;
    /**
     * Theme color resolved by the binder and applied to the submit text in initData.
     */
    int textPrimary;
    private ImageViewChooseAdapter imageViewChooseAdapter;
    /**
     * Local paths of the chosen images, in upload order. Its size caps picking at three, and its
     * indexes decide which returnPicture field each upload fills.
     */
    private ArrayList<String> list;
    private BottomPopupWindow mSelectCarTypePopupWindow;
    private ArrayList<Object> service_list;
    /**
     * Created on the first call to AlertDialogShow and reused on later calls.
     */
    AlertDialog dialog;
    /**
     * The order fields come from Intent extras. The picture fields are set only in uploadFile and
     * stay null for image slots the user did not fill. returnReason holds the validated text that
     * addAfterSale sends.
     */
    String orderId, orderNum, goodsIds, goodsNums, returnPictureOne, returnPictureTwo, returnPictureThree, returnReason;

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_cause;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("申请售后");
        tvTopRight.setText("提交");
        tvTopRight.setTextColor(textPrimary);
        tvTopRight.setVisibility(View.VISIBLE);
        service_list = new ArrayList<>();
        // Order matters here: addAfterSale sends the selected position plus one, so return is sent
        // as 1 and exchange as 2.
        service_list.add("退货");
        service_list.add("换货");
        ComplaintAdapter adapter = new ComplaintAdapter(service_list,this,1);
        spService.setAdapter(adapter);
        // These are null if the Intent lacks the extra. They are passed unchanged to addAfterSale.
        orderId = getIntent().getStringExtra("orderId");
        orderNum = getIntent().getStringExtra("orderNum");
        goodsIds = getIntent().getStringExtra("goodsIds");
        goodsNums = getIntent().getStringExtra("goodsNums");
        list = new ArrayList<>();
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
        evidenceRv.setLayoutManager(manager);
        imageViewChooseAdapter = new ImageViewChooseAdapter(this);
        // The adapter receives the same list object that takeSuccess later appends to and passes
        // back.
        imageViewChooseAdapter.setAllList(list);
        evidenceRv.setAdapter(imageViewChooseAdapter);
        imageViewChooseAdapter.setOnItemClickListener(new RVBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // The adapter may have removed images, so list is refreshed from it before
                // counting. With three already present, the user is told to delete one rather than
                // pick more.
                ArrayList<String> list1 = imageViewChooseAdapter.getAllList();
                list.clear();
                list.addAll(list1);
                if (list.size() >= 3) {
                    ToastUtil.showShortToast(mContext, "请先删除已选图片");
                } else {
                    // The keyboard is hidden so it does not stay over the permission prompt or the
                    // bottom popup.
                    DeviceUtil.hideSoftKeyboard(mContext, etComplaintContent);
                    requestCameraPermission();
                }
            }
        });
    }

    // ===================== 动态申请权限 ===========================
    //动态申请拍照、存储权限
    private static final int LOCATION_CONTACTS_REQUESTCODE = 1;
    /**
     * Both storage permissions and the camera permission are needed. When all are held, it also
     * checks that the camera is usable, and shows the settings dialog if not. Otherwise
     * EasyPermissions asks the user, and the answer returns through onRequestPermissionsResult to
     * onPermissionsGranted or onPermissionsDenied.
     */
    public void requestCameraPermission() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        //如果有 WRITE_EXTERNAL_STORAGE 和 READ_EXTERNAL_STORAGE 这两个权限，那么有 存储 权限。
        //   CAMERA 相机权限
        //判断是否有权限
        if (EasyPermissions.hasPermissions(mContext, permissions)) {
            //判断相机是否已经占用
            if (DeviceUtil.cameraIsCanUse()) {
                // 照相 或 从相册选取
                showBottom();

            } else {
                //弹出对话框
                AlertDialogShow();
            }
        } else {
            EasyPermissions.requestPermissions(this, "是否允许“滴答小镇”访问您的相机？您可以拍摄照片", LOCATION_CONTACTS_REQUESTCODE, permissions);
        }
    }

    /**
     * A new popup is built on each call, anchored to llComplaints at bottom center. It reports
     * taps to this activity's onClickCallBack, with positions in dataList order.
     */
    private void showBottom() {
        List<String> dataList = new ArrayList<>();
        dataList.add("拍一张");
        dataList.add("相册选择");
        //底部弹出框类型  和  点击回调
        mSelectCarTypePopupWindow = new BottomPopupWindow(this, this, dataList, 0);
        mSelectCarTypePopupWindow.showAtLocation(llComplaints, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mSelectCarTypePopupWindow.setPopupOnDismissListener(new PopupDismissListener(mContext) {
            @Override
            public void onDismiss() {
                super.onDismiss();
            }
        });
    }

    /**
     * 底部弹框 返回回调值
     * @param position
     */
    @Override
    public void onClickCallBack(int position) {
        // Positions follow dataList in showBottom: 0 opens capture, 1 opens gallery picking, and
        // any other index only shows a toast.
        if (position == 0) {
            //拍一张
            takePhoto();
        } else if (position == 1) {
            //相册选择
            selectPicture();
        } else {
            ToastUtil.showShortToast( mContext,"点击了普通按钮");
        }
        // The popup is dismissed after whichever action was started.
        if (mSelectCarTypePopupWindow == null) return;
        mSelectCarTypePopupWindow.dismiss();
    }

    @Override
    public void takePhoto() {
        // A timestamped file in a temp folder on external storage receives the photo. Its parent
        // folders are created first because the capture writes to this Uri.
        File file=new File(Environment.getExternalStorageDirectory(), "/temp/"+System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        TakePhoto mTakePhoto = getTakePhoto();
        //开启图片压缩
        mTakePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(),true);
        //拍照后按 1:1 比例自动裁剪
        CropOptions options = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
        mTakePhoto.onPickFromCaptureWithCrop(imageUri, options);
    }

    @Override
    public void selectPicture() {
        File file=new File(Environment.getExternalStorageDirectory(), "/temp/"+System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        // The picker limit is three minus the images already held. For example, with one chosen,
        // up to two more can be picked, keeping the total at three.
        TakePhoto mTakePhoto = getTakePhoto();
        //开启图片压缩
        mTakePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(),true);
        //选择多张图
        mTakePhoto.onPickMultiple(3-list.size());
    }

    /**
     * Shows the popup only when all three requested permissions are in the granted list. A partial
     * grant does not open it.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //权限 被允许后
        if (perms.size() == 3) {
            // 照相 或 从相册选取
            showBottom();
        }
    }

    /**
     * 选择图片成功
     * @param result
     */
    @Override
    public void takeSuccess(TResult result) {
        // Compressed paths are stored because compression was enabled before each pick. They are
        // appended after the images already held, and the adapter is given the whole list again.
        for (TImage i : result.getImages()) {
            list.add(i.getCompressPath());
        }
        imageViewChooseAdapter.setAllList(list);
    }

    /**
     * 选择图片失败
     * @param result
     * @param msg
     */
    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtil.showShortToast( mContext,"选择图片失败");
    }

    /**
     * 选择图片取消
     */
    @Override
    public void takeCancel() {
        ToastUtil.showShortToast( mContext,"选择图片取消");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Also passes the result to EasyPermissions, which dispatches it to onPermissionsGranted
        // or onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * After a permanent denial the system no longer shows the request, so the user is pointed to
     * app settings. Otherwise only a toast is shown.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //如果用户勾选了不再询问
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AlertDialogShow();
        } else {
            ToastUtil.showShortToast( mContext,"只有给予该权限,才能正常使用");
        }
    }

    /**
     * Shown both after a permanent permission denial and when the camera is not usable. The
     * positive button opens this app's details page in system settings, addressed by a package
     * Uri.
     */
    public void AlertDialogShow() {
        if (null == dialog) {
            dialog = new AlertDialog.Builder(this)
                    .setTitle("权限要求")
                    .setMessage("如果没有请求的权限，此应用程序可能无法正常工作,打开app设置界面修改app权限。")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ToastUtil.showShortToast( mContext,"只有给予该权限,才能正常使用");
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent()
                                    .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    .setData(Uri.fromParts("package", getPackageName(), null));
                            intent.addFlags(0);

                            AfterSaleCauseActivity.this.startActivityForResult(intent, 7534);
                        }
                    })
                    .create();
        }
        dialog.show();
    }
    // ===================== 动态权限申请 ===========================
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                // The reason must be non-empty and at most 300 characters before any upload
                // starts.
                returnReason = etComplaintContent.getText().toString();
                if (GlideUtils.stringIsNull(returnReason)){
                    ToastUtil.showShortToast(mContext,"退货原因不能为空");
                    return;
                }else if (returnReason.length()>300){
                    ToastUtil.showShortToast(this,"字数超过300字，请修改");
                    return;
                }
                // With images, the upload chain runs and calls addAfterSale after the last one.
                // Without images, the request is sent directly and all picture fields stay null.
                if (list.size()>0){
                    uploadFile(list.get(0),0);
                }else {
                    addAfterSale();
                }
                break;
        }
    }

    /**
     * Uploads one image, then calls itself for the next index. For two images: index 0 sets
     * returnPictureOne, index 1 sets returnPictureTwo, and since size 2 is not greater than 2,
     * addAfterSale runs. The progress dialog is shown on each step and dismissed in addAfterSale's
     * callback.
     */
    private void uploadFile(String path,int index) {
        showProgressDialog();
        Subscription subscription = apiWrapper.uploadFile(path)
                .subscribe(newSubscriber(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if (index==0){
                            returnPictureOne = s;
                        }else if (index==1){
                            returnPictureTwo = s;
                        }else if (index==2){
                            returnPictureThree = s;
                        }
                        if (list.size()>index+1){
                            uploadFile(list.get(index+1),index+1);
                        }else {
                            addAfterSale();
                        }
                    }
                }));

        // Added to mCompositeSubscription so the request is tracked with the activity's other
        // subscriptions.
        mCompositeSubscription.add(subscription);
    }

    private void addAfterSale() {
        // The service type is the spinner position plus one: the first entry sends "1" and the
        // second sends "2".
        int pos = spService.getSelectedItemPosition()+1;
        // The user id is read from SpUtil, with an empty string when it is not stored.
        String userId = SpUtil.getInstance(mContext).getSpString("UserId", "");
        Subscription subscription = apiWrapper.addAfterSale(userId,orderId,orderNum,""+pos,goodsIds,goodsNums,returnReason,returnPictureOne,returnPictureTwo,returnPictureThree)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        dismissProgressDialog();
                        // Only a successful response navigates. Otherwise the progress dialog is
                        // dismissed and the form stays open.
                        if (response.success){
                            Intent intent = new Intent(mContext,AfterSaleStateActivity.class);
                            intent.putExtra("type",0);
                            startActivity(intent);
                            // The earlier ApplyAfterSaleActivity screen is closed through its
                            // static reference, when set, along with this one.
                            if (ApplyAfterSaleActivity.activity!=null){
                                ApplyAfterSaleActivity.activity.finish();
                            }
                            finish();
                        }
                    }
                }));
        mCompositeSubscription.add(subscription);
    }
}

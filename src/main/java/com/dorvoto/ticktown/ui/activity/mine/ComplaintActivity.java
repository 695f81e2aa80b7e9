/*
 * Collects a complaint or suggestion and submits it with up to three images. initData builds the
 * two spinners and the image grid, then loads the complaint types. Tapping the grid checks camera
 * and storage permissions and opens a camera or gallery chooser, whose results land in
 * takeSuccess. On submit the text is checked and the path list is resynced from the adapter. The
 * images are then uploaded one after another through uploadFile, each URL stored by index, and the
 * last upload (or no images at all) triggers addComplaintType. submit resets list and the imgOne,
 * imgTwo and imgThree fields before every run.
 */
package com.dorvoto.ticktown.ui.activity.mine;

import android.Manifest;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.ComplaintBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.network.Response;
import com.dorvoto.ticktown.ui.activity.PhotoActivity;
import com.dorvoto.ticktown.ui.adapter.ComplaintAdapter;
import com.dorvoto.ticktown.ui.adapter.ImageViewChooseAdapter;
import com.dorvoto.ticktown.utils.GlideUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 投诉建议：选服务（投诉/建议）和投诉类型，写内容（300字以内），最多附三张图片。
 * 图片逐张上传后再提交。
 */
public class ComplaintActivity extends PhotoActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code passed to EasyPermissions when asking for camera and storage access; it comes
     * back in the permission callbacks.
     */
    private static final int CAMERA_REQUESTCODE = 1;

    private Spinner spService;
    private Spinner spComplaintType;
    private EditText etComplaintContent;
    private ImageViewChooseAdapter imageViewChooseAdapter;
    /** 已选图片的本地路径 */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Backing list for the complaint-type spinner. It starts empty and selComplaintType fills it
     * in place, so typeAdapter, which holds this same list, only needs a notify.
     */
    private ArrayList<Object> typeList = new ArrayList<>();
    private ComplaintAdapter typeAdapter;
    /** 上传后的图片地址，按选图顺序；没有的为null */
    private String reason, imgOne, imgTwo, imgThree;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_top_title)).setText("投诉建议");
        TextView tvTopRight = (TextView) findViewById(R.id.tv_top_right);
        tvTopRight.setText("提交");
        tvTopRight.setVisibility(View.VISIBLE);
        tvTopRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        findViewById(R.id.img_top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etComplaintContent = (EditText) findViewById(R.id.et_complaint_content);
        spService = (Spinner) findViewById(R.id.sp_service);
        ArrayList<Object> serviceList = new ArrayList<>();
        serviceList.add("投诉");
        serviceList.add("建议");
        spService.setAdapter(new ComplaintAdapter(serviceList, this, 1));
        spComplaintType = (Spinner) findViewById(R.id.sp_complaint_type);
        typeAdapter = new ComplaintAdapter(typeList, this, 0);
        spComplaintType.setAdapter(typeAdapter);

        RecyclerView evidenceRv = (RecyclerView) findViewById(R.id.evidence_rv);
        // Three columns, so the three allowed images fill one row.
        evidenceRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        imageViewChooseAdapter = new ImageViewChooseAdapter(this);
        imageViewChooseAdapter.setAllList(list);
        evidenceRv.setAdapter(imageViewChooseAdapter);
        imageViewChooseAdapter.setOnItemClickListener(new RVBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // 适配器里可删除图片，先同步再数
                list.clear();
                list.addAll(imageViewChooseAdapter.getAllList());
                // Example: with three images chosen, a tap only shows the toast; with one chosen,
                // permissions are checked and the gallery can add up to two more.
                if (list.size() >= 3) {
                    ToastUtil.showShortToast(mContext, "请先删除已选图片");
                } else {
                    requestCameraPermission();
                }
            }
        });
        // Types load as soon as the screen is built, so the type spinner stays empty until the
        // response arrives.
        selComplaintType();
    }

    private void selComplaintType() {
        showProgressDialog();
        Subscription subscription = apiWrapper.selComplaintType().subscribe(newSubscriber(new Action1<ComplaintBean.DataBean>() {
            @Override
            public void call(ComplaintBean.DataBean dataBean) {
                // Replaces the type contents with the server's list and refreshes the spinner; the
                // progress dialog shown above is dismissed in this success callback.
                typeList.clear();
                typeList.addAll(dataBean.getComplaintTypeList());
                typeAdapter.notifyDataSetChanged();
                dismissProgressDialog();
            }
        }));
        mCompositeSubscription.add(subscription);
    }

    private void requestCameraPermission() {
        // All three are required: the camera for the photo option, and storage read and write for
        // gallery images and image files.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            showChooser();
        } else {
            // When any permission is missing the system prompt is shown; the outcome returns
            // through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, "是否允许“滴答小镇”访问您的相机？您可以拍摄照片", CAMERA_REQUESTCODE, perms);
        }
    }

    /**
     * 拍一张 或 相册选择
     */
    private void showChooser() {
        new AlertDialog.Builder(this).setItems(new String[]{"拍一张", "相册选择"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Item 0 is 拍一张 (camera); any other index is 相册选择.
                if (which == 0) {
                    takePhoto();
                } else {
                    selectPicture();
                }
            }
        }).show();
    }

    /**
     * 相册里可选多张，总数不超过三张
     */
    @Override
    public void selectPicture() {
        TakePhoto takePhoto = getTakePhoto();
        // Compression is enabled before picking so that takeSuccess can read getCompressPath for
        // each image.
        takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), true);
        // The limit is the number of slots left: with one image already chosen, 3 - 1 = 2 more may
        // be picked. list was resynced from the adapter just before the chooser opened, so deleted
        // images free their slots.
        takePhoto.onPickMultiple(3 - list.size());
    }

    @Override
    public void takeSuccess(TResult result) {
        // Appends compressed paths in pick order, which is the order uploadFile later uses to fill
        // imgOne, imgTwo and imgThree.
        for (TImage image : result.getImages()) {
            list.add(image.getCompressPath());
        }
        // Pushes the grown list back to the grid so the new thumbnails appear.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which splits it into the granted and denied
        // callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The chooser opens only if all three permissions arrive granted in this callback; any
        // denied ones are reported through onPermissionsDenied.
        if (perms.size() == 3) {
            showChooser();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtil.showShortToast(mContext, "只有给予该权限,才能正常使用");
    }

    private void submit() {
        // reason is kept in a field because addComplaintType reads it after the asynchronous
        // uploads finish.
        reason = etComplaintContent.getText().toString();
        if (GlideUtils.stringIsNull(reason)) {
            ToastUtil.showShortToast(mContext, "投诉内容不能为空");
            return;
        } else if (reason.length() > 300) {
            ToastUtil.showShortToast(mContext, "字数超过300字，请修改");
            return;
        }
        // Resync with the adapter so images deleted in the grid are neither uploaded nor used for
        // indexes.
        list.clear();
        list.addAll(imageViewChooseAdapter.getAllList());
        // Clears the URLs from any earlier attempt, so a shorter image list does not resend old
        // addresses.
        imgOne = null;
        imgTwo = null;
        imgThree = null;
        // Example: with two images, uploadFile(path0, 0) runs first; its success uploads path1
        // with index 1, and that success finds list.size() 2 not greater than 2, so the complaint
        // is submitted.
        if (list.size() > 0) {
            uploadFile(list.get(0), 0);
        } else {
            addComplaintType();
        }
    }

    /**
     * 上传第index张，成功后传下一张，传完提交
     */
    private void uploadFile(String path, final int index) {
        showProgressDialog();
        Subscription subscription = apiWrapper.uploadFile(path).subscribe(newSubscriber(new Action1<String>() {
            @Override
            public void call(String url) {
                // Index 0 and 1 fill the first two fields, and any higher index goes to imgThree,
                // so only three images have a slot.
                if (index == 0) {
                    imgOne = url;
                } else if (index == 1) {
                    imgTwo = url;
                } else {
                    imgThree = url;
                }
                // Each upload starts only inside the previous one's success callback, which keeps
                // the URLs in selection order. A failed upload does not reach the next upload or
                // the submit step here.
                if (list.size() > index + 1) {
                    uploadFile(list.get(index + 1), index + 1);
                } else {
                    addComplaintType();
                }
            }
        }));
        mCompositeSubscription.add(subscription);
    }

    private void addComplaintType() {
        showProgressDialog();
        // 服务：1 投诉，2 建议
        String service = "" + (spService.getSelectedItemPosition() + 1);
        // getSelectedItem returns null while the type list is empty; tagsId is then sent as null.
        ComplaintBean.DataBean.ComplaintTypeListBean type = (ComplaintBean.DataBean.ComplaintTypeListBean) spComplaintType.getSelectedItem();
        String tagsId = type == null ? null : "" + type.getId();
        // Reads the user id saved at login, with an empty string when none is stored.
        String clientId = SpUtil.getInstance(mContext).getSpString("UserId", "");
        // Image slots with no upload are sent as null.
        Subscription subscription = apiWrapper.addComplaintType(service, tagsId, reason, imgOne, imgTwo, imgThree, clientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        dismissProgressDialog();
                        // On success the screen closes; otherwise the server message is shown and
                        // the entered text and images stay for another try.
                        if (response.success) {
                            ToastUtil.showShortToast(mContext, "提交成功");
                            finish();
                        } else {
                            ToastUtil.showShortToast(mContext, response.getMessage());
                        }
                    }
                }));
        mCompositeSubscription.add(subscription);
    }
}

/*
 * Shows product comments in a RecyclerView, one row per DetailsCommentBean.DataBean.ListBean in
 * the inherited allList. getItemViewType chooses the empty-state type 0 only when allList is
 * empty, and type 1 otherwise. onCreateViewHolder inflates the matching layout. onBindViewHolder
 * fills a comment row with the SKU label, avatar, nickname, text, time and up to three thumbnails.
 * A tap on a thumbnail configures a photo pager over all of the comment's images.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.bumptech.glide.Glide;
import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.DetailsCommentBean;
import com.dorvoto.ticktown.utils.CircleTransform;
import com.dranovex.core.utils.TextUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;

public class GoodsDetailAdapter extends RVBaseAdapter<DetailsCommentBean.DataBean.ListBean> {
    public GoodsDetailAdapter(BaseActivity activity) {
        super(activity);
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the empty-state row. Only that layout is passed through
        // ScreenAdapterTools.loadView; the comment layout is returned as inflated.
        if(viewType==0){
            View view =  LayoutInflater.from(activity).inflate(R.layout.goods_details_null_item, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new NullViewHolder(view);
        }
        View view =  LayoutInflater.from(activity).inflate(R.layout.goods_detail_item, parent, false);
        return new GoodsDtailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only comment rows are filled, because the empty-state holder has no views to bind.
        if(holder instanceof GoodsDtailViewHolder){
            GoodsDtailViewHolder itemHolder = (GoodsDtailViewHolder) holder;
            DetailsCommentBean.DataBean.ListBean bean = allList.get(position);
            // Builds the SKU label from up to two type/value pairs, skipping any part that
            // TextUtils.isEmpty rejects. For example, Color, Red, Size and L give "Color:Red
            // Size:L". With only the first pair present, the label is "Color:Red " with a trailing
            // space.
            StringBuffer buffer = new StringBuffer();
            if(!TextUtils.isEmpty(bean.getSkuAttrTypeName())){
                buffer.append(bean.getSkuAttrTypeName()+":");
            }
            if(!TextUtils.isEmpty(bean.getSkuAttrName())){
                buffer.append(bean.getSkuAttrName()+" ");
            }
            if(!TextUtils.isEmpty(bean.getSkuAttrTypeTwoName())){
                buffer.append(bean.getSkuAttrTypeTwoName()+":");
            }
            if(!TextUtils.isEmpty(bean.getSkuAttrTwoName())){
                buffer.append(bean.getSkuAttrTwoName());
            }
            itemHolder.goodsDetailsSizeTV.setText(buffer.toString());
            // A null photo URL shows the bundled head_portrait image. Otherwise Glide loads the
            // URL, crops it through CircleTransform, and falls back to default_icon if loading
            // fails.
            if(bean.getClientPhoto()!=null){
                Glide.with(activity).load(bean.getClientPhoto()).transform(new CircleTransform(activity)).error(R.drawable.default_icon).into(itemHolder.goodsDetailsHeadPortraitIv);
            }else{
                itemHolder.goodsDetailsHeadPortraitIv.setImageResource(R.mipmap.head_portrait);
            }
            // A null name and the literal default nickname string both display the same fixed
            // guest label. Any other name is shown as it is.
            if(bean.getClientName()!=null){
                if(bean.getClientName().equals("用户昵称")){
                    itemHolder.goodsDetailsNicknameTv.setText("游客");
                }else {
                    itemHolder.goodsDetailsNicknameTv.setText(bean.getClientName());
                }
            }else {
                itemHolder.goodsDetailsNicknameTv.setText("游客");
            }
            itemHolder.goodsDetailsContentIv.setText(bean.getContent());
            itemHolder.goodsDetailsTimeIv.setText(bean.getCreateTime());
            // count decides which thumbnail slots appear. imageList gathers every URL, so the
            // pager covers all images even when there are more than three.
            int count = bean.getImgList() == null ? 0 : bean.getImgList().size();
            final ArrayList<String> imageList = new ArrayList<>();
            if(bean.getImgList()!=null){
                for(int i=0;i<bean.getImgList().size();i++){
                    imageList.add(bean.getImgList().get(i).getImg());
                }
            }
            // With no images, the whole picture row is set to GONE so it takes no space.
            if(count==0){
                itemHolder.goodsDetailsPictureLl.setVisibility(View.GONE);
            }else{
                itemHolder.goodsDetailsPictureLl.setVisibility(View.VISIBLE);
                // All three slots are reset first because holders are recycled. A slot left
                // visible from an earlier, longer comment would otherwise keep its old picture and
                // listener. INVISIBLE rather than GONE keeps each slot's space, so the shown slots
                // stay in fixed positions.
                itemHolder.goodsDetailsPictureOneIv.setVisibility(View.INVISIBLE);
                itemHolder.goodsDetailsPictureTwoIv.setVisibility(View.INVISIBLE);
                itemHolder.goodsDetailsPictureThreeIv.setVisibility(View.INVISIBLE);
                // Slot n appears only when count exceeds n. For example, count 2 shows slots one
                // and two and leaves slot three invisible. A tap on slot two then starts the pager
                // over both URLs at index 1.
                if(count>0){
                    itemHolder.goodsDetailsPictureOneIv.setVisibility(View.VISIBLE);
                    itemHolder.goodsDetailsPictureOneIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Configures the pager with the full imageList, image saving enabled,
                            // and this slot's index as the start position.
                            new PhotoPagerConfig.Builder(activity)
                                    .setBigImageUrls(imageList)
                                    .setSavaImage(true)
                                    .setPosition(0)
                                    .build();
                        }
                    });
                    Glide.with(activity).load(bean.getImgList().get(0).getImg()).placeholder(R.drawable.default_icon).centerCrop().into(itemHolder.goodsDetailsPictureOneIv);
                }
                if(count>1){
                    itemHolder.goodsDetailsPictureTwoIv.setVisibility(View.VISIBLE);
                    itemHolder.goodsDetailsPictureTwoIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new PhotoPagerConfig.Builder(activity)
                                    .setBigImageUrls(imageList)
                                    .setSavaImage(true)
                                    .setPosition(1)
                                    .build();
                        }
                    });
                    Glide.with(activity).load(bean.getImgList().get(1).getImg()).placeholder(R.drawable.default_icon).centerCrop().into(itemHolder.goodsDetailsPictureTwoIv);
                }
                if(count>2){
                    itemHolder.goodsDetailsPictureThreeIv.setVisibility(View.VISIBLE);
                    itemHolder.goodsDetailsPictureThreeIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new PhotoPagerConfig.Builder(activity)
                                    .setBigImageUrls(imageList)
                                    .setSavaImage(true)
                                    .setPosition(2)
                                    .build();
                        }
                    });
                    Glide.with(activity).load(bean.getImgList().get(2).getImg()).placeholder(R.drawable.default_icon).centerCrop().into(itemHolder.goodsDetailsPictureThreeIv);
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        return allList.size();
    }

    /**
     * The type depends on the whole list, not on position. It is 0 when allList is empty and 1 for
     * every position otherwise.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType=1;
        if(allList.size()==0){
            viewType=0;
        }
        return viewType;
    }

    /**
     * The fields are package-private so that the binder in the same package can assign them.
     * ButterKnife.bind in the constructor fills every field.
     */
    class GoodsDtailViewHolder extends RecyclerView.ViewHolder{
        ImageView goodsDetailsHeadPortraitIv;
        TextView goodsDetailsNicknameTv;
        TextView goodsDetailsTimeIv;
        TextView goodsDetailsDateIv;
        TextView goodsDetailsContentIv;
        ImageView goodsDetailsPictureOneIv;
        ImageView goodsDetailsPictureTwoIv;
        ImageView goodsDetailsPictureThreeIv;
        LinearLayout goodsDetailsPictureLl;
        TextView goodsDetailsSizeTV;
        public GoodsDtailViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Holder for the empty-state layout. It has no fields and needs no binding.
     */
    class NullViewHolder extends RecyclerView.ViewHolder {
        public NullViewHolder(View view) {
            super(view);
        }
    }
}

/*
 * A Robolectric test of rating a shop order, with no screen qualifier unlike the other order
 * tests. It logs in client 1, grants camera and storage permissions for the picture step and opens
 * OrdereValuationActivity for shop order 6. It first checks how short text is refused, then
 * publishes a rated comment with a picture. Star ratings are set with real touch events through
 * rate.
 */
package com.dorvoto.ticktown.ui.activity.myorder;

import android.Manifest;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.customview.ThreeLevelRatingBarView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rating a received order: goods and shop stars, a text of five characters or more, a picture. */
@RunWith(RobolectricTestRunner.class)
public class OrdereValuationTest {

    /** Lifts a finger off the rating bar at the given share of its width. */
    private static void rate(Phone phone, int id, float share) {
        // The touch lands 1 px short of width × share, so a share of 1 still falls inside the bar;
        // 0.8 gives the 4 stars read back below, and 1 gives the shop score 5.
        View bar = phone.view(id);
        float x = bar.getWidth() * share - 1;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 1, 0));
    }

    @Test
    public void aRatedCommentWithAPictureGoesToTheGoodsAndTheOrderIsEvaluated() throws Exception {
        Backend.start();
        Backend.reset();
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("UserId", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Phone phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), OrdereValuationActivity.class).putExtra("id", "6"));
        assertTrue(phone.text().contains("发布评价\n商品评分\n店铺评分\n[请输入评价内容（不少于5个字）]"));
        phone.tap("发布");
        assertEquals("请输入评论内容", phone.lastToast());
        // Spaces are not counted: "好 吃 的" is refused as under five characters, and the published
        // content below drops the space typed in "酱鸭很香 下次还买".
        phone.type(R.id.et_content, "好 吃 的").tap("发布");
        assertEquals("评论内容字数小于5，请输入", phone.lastToast());

        rate(phone, R.id.goods_threelevelratingbarview, 0.8f);
        rate(phone, R.id.shop_threelevelratingbarview, 1f);
        assertEquals(4f, phone.<ThreeLevelRatingBarView>view(R.id.goods_threelevelratingbarview).getRating(), 0);
        phone.type(R.id.et_content, "酱鸭很香 下次还买");
        AfterSaleTest.addPicture(phone, R.id.valuation_rv, true);
        phone.tap("发布");
        // Publishing finishes the screen, leaving no current activity, and sets shop order 6 to
        // state 6.
        assertNull(phone.current());
        assertEquals(6, Backend.state().find("orders", "id", "6").get("state").getAsInt());
        int count = Backend.state().list("goodsComments").size();
        // One comment is appended per goods of order 6, in order: the last is for goods 14 and
        // carries both scores, the client name and the sku name; the one before it is for goods
        // 13.
        JsonObject comment = Backend.state().list("goodsComments").get(count - 1).getAsJsonObject();
        assertEquals(Arrays.asList("14", "酱鸭很香下次还买", "4", "5", "小滴", "整只"), Arrays.asList(comment.get("_goodsId").getAsString(),
                comment.get("content").getAsString(), comment.get("_goodsScore").getAsString(), comment.get("_shopScore").getAsString(),
                comment.get("clientName").getAsString(), comment.get("skuAttrTwoName").getAsString()));
        assertTrue(comment.get("imgList").toString().contains("http://api.shop.example/town/img/upload-"));
        assertEquals("13", Backend.state().list("goodsComments").get(count - 2).getAsJsonObject().get("_goodsId").getAsString());
    }
}

/*
 * Checks after-sale as client 1. On ApplyAfterSaleActivity it covers choosing goods and counts
 * with the running total, then on AfterSaleCauseActivity the reason checks and submitting with a
 * picture. It also checks which orders may apply at all, the refusal page that leads to a
 * complaint, and the return-parcel screen. Data moves through intent extras from the goods screen
 * to the cause screen, and the test reads the after-sale and order records the Backend stores.
 * addPicture is public because ComplaintTest reuses it on its own screen.
 */
package com.dorvoto.ticktown.ui.activity.myorder;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.activity.mine.ComplaintActivity;
import com.google.gson.JsonObject;
import com.jph.takephoto.app.TakePhotoImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After-sale: choosing the goods, the reason and pictures, the answer, and the parcel sent back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AfterSaleTest {

    /**
     * Screen driver, set by apply or directly by the tests that open other screens.
     */
    private Phone phone;

    @Before
    public void loggedIn() {
        Backend.start();
        Backend.reset();
        // Only UserId is stored; no cached user is set for these screens.
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("UserId", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps the last tile of the picture strip with the given id and takes a picture with the camera through the chooser. */
    public static void addPicture(Phone phone, int stripId, boolean chooserIsPopup) throws Exception {
        File file = File.createTempFile("parcel", ".jpg");
        // The file is given content so that it is not empty when uploaded.
        Files.write(file.toPath(), "a picture of the parcel".getBytes());
        TakePhotoImpl.setNextPicture(file);
        RecyclerView strip = phone.view(stripId);
        // getChildAt sees only laid-out children, so the last tile must be on screen; the class's
        // h2000dp qualifier gives a tall screen for this.
        strip.getChildAt(strip.getChildCount() - 1).performClick();
        // The after-sale screen shows the chooser as a popup, and the complaint screen shows it as
        // a dialog, so each needs a different tap.
        if (chooserIsPopup) {
            phone.settle().tapPopup("拍一张");
        } else {
            phone.settle().tap("拍一张");
        }
    }

    private Phone apply(String orderId) {
        // Opens the goods screen for the order and keeps the driver in the field for the test.
        return phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), ApplyAfterSaleActivity.class).putExtra("orderId", orderId));
    }

    /**
     * Reads an after-sale record live from the Backend.
     */
    private static JsonObject record(String id) {
        return Backend.state().find("afterSales", "id", id);
    }

    @Test
    public void goodsAreChosenWithTheirCountsAndTheRefundIsShown() {
        apply("6");
        // Order 6 has two lines: a half duck at ¥48.00 bought once and a whole duck at ¥88.00
        // bought twice.
        assertTrue(phone.text().contains("订单编号：\n201906160005\n(选择)\n(图片)\n镇口酱鸭\n酱香\n半只\n¥48.00\n－\n1\n＋\n(选择)\n(图片)\n镇口酱鸭\n酱香\n整只\n¥88.00\n－\n2\n＋\n"));
        phone.click(R.id.apple_after_sale_tv);
        assertEquals("请选择售后的商品", phone.lastToast());
        // Selecting row 1 at its full count of 2 gives 2 × 88 = 176.
        phone.tapInRow(R.id.rv_apply_after_sale, 1, R.id.ll_car_child);
        assertTrue(phone.text().contains("合计：\n¥176.0"));
        phone.tapInRow(R.id.rv_apply_after_sale, 1, R.id.car_add_tv);
        // The count cannot exceed the 2 bought.
        assertEquals("退货数量不能大于购买数量", phone.lastToast());
        phone.tapInRow(R.id.rv_apply_after_sale, 1, R.id.car_sub_tv);
        // Lowering the count to 1 gives 88.
        assertTrue(phone.text().contains("合计：\n¥88.0"));
        phone.click(R.id.ll_car_all);
        // Select-all adds row 0 at count 1: 48 + 88 = 136.
        assertTrue(phone.text().contains("合计：\n¥136.0"));
        phone.click(R.id.apple_after_sale_tv);
        assertEquals(AfterSaleCauseActivity.class, phone.current().getClass());
        Intent intent = phone.current().getIntent();
        // Ids and counts are comma-joined in row order: goods 13 and 14, each at count 1.
        assertEquals(Arrays.asList("6", "201906160005", "13,14", "1,1"), Arrays.asList(intent.getStringExtra("orderId"),
                intent.getStringExtra("orderNum"), intent.getStringExtra("goodsIds"), intent.getStringExtra("goodsNums")));
    }

    @Test
    public void theReasonIsCheckedAndTheApplicationGoesWithItsPicture() throws Exception {
        apply("6");
        phone.tapInRow(R.id.rv_apply_after_sale, 1, R.id.ll_car_child).click(R.id.apple_after_sale_tv);
        phone.tap("提交");
        assertEquals("退货原因不能为空", phone.lastToast());
        char[] longText = new char[301];
        Arrays.fill(longText, '坏');
        phone.type(R.id.et_complaint_content, new String(longText)).tap("提交");
        assertEquals("字数超过300字，请修改", phone.lastToast());
        // Refused submissions create no record; the 3 fixture records remain.
        assertEquals(3, Backend.state().list("afterSales").size());

        ((Spinner) phone.view(R.id.sp_service)).setSelection(1);
        phone.type(R.id.et_complaint_content, "酱鸭包装破了");
        addPicture(phone, R.id.evidence_rv, true);
        phone.tap("提交");
        assertTrue(phone.text().contains("售后说明\n(售后结果)\n申请提交成功，请耐心等待！\n售后将在24小时内给您回复！"));
        phone.back();
        assertEquals(null, phone.current());
        // The new record is id 4, following the three fixture records.
        JsonObject applied = record("4");
        // Spinner selection 1 gives returnType "2"; goods holds row 1's id 14 with amount 2, and
        // status starts at 1.
        assertEquals(Arrays.asList("6", "2", "1", "酱鸭包装破了", "[{\"goods_id\":14,\"amount\":2}]"), Arrays.asList(applied.get("orderId").getAsString(),
                applied.get("returnType").getAsString(), applied.get("status").getAsString(), applied.get("returnReason").getAsString(), applied.get("goods").toString()));
        assertTrue(applied.get("returnPictureOne").getAsString().startsWith("http://api.shop.example/town/img/upload-"));
        // Applying also moves order 6 to state 7.
        assertEquals(7, Backend.state().find("orders", "id", "6").get("state").getAsInt());
    }

    @Test
    public void onlyAReceivedOrderOrARefusedApplicationMayBeTakenToAfterSale() {
        apply("1");
        phone.click(R.id.ll_car_all).click(R.id.apple_after_sale_tv).type(R.id.et_complaint_content, "再申请一次").tap("提交");
        // For order 1 the submit does nothing: the screen stays on the cause screen and the record
        // count stays 3.
        assertEquals(AfterSaleCauseActivity.class, phone.current().getClass());
        assertEquals(3, Backend.state().list("afterSales").size());
        apply("2");
        phone.click(R.id.ll_car_all).click(R.id.apple_after_sale_tv).type(R.id.et_complaint_content, "果篮没用过，请再看看").tap("提交");
        assertTrue(phone.text().contains("申请提交成功"));
        // Order 2 is accepted; its record is id 4 with status 1.
        assertEquals(1, record("4").get("status").getAsInt());
    }

    @Test
    public void aRefusalShowsItsReasonAndLeadsToAComplaint() {
        phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), AfterSaleStateActivity.class)
                .putExtra("type", 1).putExtra("applicationFailureReason", "手作商品已使用，不支持无理由退货"));
        assertTrue(phone.text().contains("售后申请\n(售后结果)\n售后申请失败，原因为\n手作商品已使用，不支持无理由退货\n温馨提示\n如对处理结果有异议，可以向我们投诉。\n投诉"));
        phone.tap("投诉");
        assertEquals(ComplaintActivity.class, phone.current().getClass());
    }

    @Test
    public void theParcelSentBackIsNamedByCourierAndNumber() {
        // Opens the return-parcel screen for after-sale record 1.
        phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), AfterSaleLogisticsActivity.class).putExtra("id", "1"));
        assertTrue(phone.text().contains("售后物流\n提交\n快递公司\n顺丰速运\n快递单号\n[请输入快递单号]"));
        phone.tap("提交");
        assertEquals("请输入快递单号", phone.lastToast());
        ((Spinner) phone.view(R.id.sp_courier)).setSelection(2);
        phone.type(R.id.et_courier_no, "YT0001112223").tap("提交");
        assertEquals("您的售后订单物流信息已提交，请等待卖家确认", phone.lastToast());
        assertEquals(null, phone.current());
        // Submitting sets status "5" and stores the courier name and number on record 1.
        assertEquals(Arrays.asList("5", "圆通速递", "YT0001112223"), Arrays.asList(record("1").get("status").getAsString(),
                record("1").get("returnExpressName").getAsString(), record("1").get("returnExpressNum").getAsString()));
    }
}

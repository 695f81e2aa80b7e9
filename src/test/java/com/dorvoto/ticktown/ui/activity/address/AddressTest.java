/*
 * Tests the delivery-address screens as client "1" against the backend's seed addresses. Each test
 * opens AddressManagementActivity and acts through the Phone helper by typing into fields, tapping
 * text, and clicking views inside list rows. It then checks both the screen text and the backend's
 * "addresses" records. The backend flags defaultAddress as 1 for the default address and 2
 * otherwise, so the assertions on address 1 read 2 once another address has taken the default.
 */
package com.dorvoto.ticktown.ui.activity.address;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.ui.activity.mine.LoggedIn;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Delivery addresses: the list, adding with the region picker and the form's checks, editing, default, deleting. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    private Phone phone;

    @Before
    public void openAddresses() {
        Backend.start();
        Backend.reset();
        LoggedIn.as("1");
        phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), AddressManagementActivity.class));
    }

    /** Taps the view of the given id in the given row of the list. */
    private void tapInRow(int row, int id) {
        ((RecyclerView) phone.view(R.id.address_recycle)).getChildAt(row).findViewById(id).performClick();
        // The click only starts the work; settle lets the resulting requests and screen changes
        // finish before the test asserts.
        phone.settle();
    }

    private static JsonObject address(String id) {
        // Returns the stored backend record itself, or null once it has been deleted.
        return Backend.state().find("addresses", "id", id);
    }

    @Test
    public void listShowsTheClientsAddressesDefaultFirst() {
        // The expected text fixes the order: the default address, record 1, comes first. Phone
        // numbers show their middle four digits masked, so 13800000001 appears as 138****0001.
        assertTrue(phone.text().contains("收货人:小滴\n138****0001\n收货地址:浙江省杭州市西湖区北山街88号\n(默认地址)\n设为默认\n默认\n编辑\n删除\n"
                + "收货人:滴妈\n138****0011\n收货地址:浙江省宁波市海曙区中山西路12号\n(默认地址)\n设为默认\n编辑"));
    }

    @Test
    public void newAddressTakesItsRegionFromThePicker() {
        phone.tap("新增收货地址").type(R.id.append_name_et, "阿滴").type(R.id.append_phone_et, "13700000007")
                .type(R.id.append_location_et, "漕溪北路2号").click(R.id.append_default_cb).advance(500)
                .click(R.id.append_location_tv);
        assertTrue(phone.text().contains("城市选择"));
        phone.turnWheel(0, 1).turnWheel(2, 1).tap("确定").tap("保存");
        assertEquals("添加成功", phone.lastToast());
        assertTrue(phone.text().contains("收货人:阿滴\n137****0007\n收货地址:上海市上海市徐汇区漕溪北路2号\n(默认地址)\n设为默认\n默认\n编辑\n删除\n收货人:小滴"));
        // Address 1 lost the default to the new address, so it now reads 2.
        assertEquals(2, address("1").get("defaultAddress").getAsInt());
    }

    @Test
    public void formChecksEachField() {
        // Each save hits the next check in the form's order: an empty name, a name over eight
        // characters, an empty phone, no region, and an empty detail address. Only after those
        // come the five-character name limit and the phone format.
        phone.tap("新增收货地址").tap("保存");
        assertEquals("请输入收货人姓名", phone.lastToast());
        phone.type(R.id.append_name_et, "一二三四五六七八九").tap("保存");
        assertEquals("昵称输入在8个字符内", phone.lastToast());
        phone.type(R.id.append_name_et, "一二三四五六").tap("保存");
        assertEquals("请输入收货人电话", phone.lastToast());
        phone.type(R.id.append_phone_et, "1370000").tap("保存");
        assertEquals("请选择地址", phone.lastToast());
        // Confirming the picker without turning a wheel still fills in a region, so the next
        // failure is the detail address.
        phone.advance(500).click(R.id.append_location_tv).tap("确定").tap("保存");
        assertEquals("请输入详细地址", phone.lastToast());
        phone.type(R.id.append_location_et, "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一");
        // Typing 31 characters is cut to 30 at once, with a toast, before any save.
        assertEquals("详细地址只能输入30个字", phone.lastToast());
        assertEquals(30, phone.<android.widget.EditText>view(R.id.append_location_et).length());
        phone.tap("保存");
        // The six-character name passed the earlier eight-character check but fails this later
        // limit of five.
        assertEquals("收货人姓名输入在5个字符内", phone.lastToast());
        phone.type(R.id.append_name_et, "阿滴").tap("保存");
        assertEquals("请填写正确的手机号码", phone.lastToast());
        // Every attempt failed, so the three seed records are still the only ones.
        assertEquals(3, Backend.state().list("addresses").size());
    }

    @Test
    public void addressIsEdited() {
        tapInRow(1, R.id.ll_address_editor);
        // The edit form opens filled with address 2's stored recipient, phone, region and detail.
        assertTrue(phone.text().contains("修改地址\n保存\n[滴妈]\n[13800000011]\n浙江省宁波市海曙区\n[中山西路12号]"));
        phone.type(R.id.append_location_et, "中山西路16号").tap("保存");
        assertEquals("修改成功", phone.lastToast());
        assertTrue(phone.text().contains("收货地址:浙江省宁波市海曙区中山西路16号"));
        assertEquals("中山西路16号", address("2").get("address").getAsString());
        // The region was not touched, so the stored areaId 330203 is sent back unchanged with the
        // edit.
        assertEquals("330203", address("2").get("areaId").getAsString());
    }

    @Test
    public void anotherAddressBecomesTheDefault() {
        tapInRow(1, R.id.ll_default);
        // Row 1, recipient 滴妈, now carries the default marker. Address 1 is flagged 2 on the
        // server.
        assertTrue(phone.text().contains("收货人:滴妈\n138****0011\n收货地址:浙江省宁波市海曙区中山西路12号\n(默认地址)\n设为默认\n默认\n编辑"));
        assertEquals(2, address("1").get("defaultAddress").getAsInt());
    }

    @Test
    public void deletingAsksFirst() {
        tapInRow(1, R.id.ll_address_delete);
        assertTrue(phone.text().contains("是否删除该地址？"));
        phone.tap("确定");
        assertFalse(phone.text().contains("滴妈"));
        // Confirming the dialog removes the row on screen and the record on the server.
        assertNull(address("2"));
    }
}

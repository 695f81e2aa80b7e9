/*
 * Robolectric tests of the goods comments screen, opened by an Intent carrying a goodsId extra.
 * The Backend is started and reset before each test, so counts do not depend on data left by an
 * earlier test. One test checks the first page, a load-more that grows the list, and a tapped
 * picture opening a pager dialog; the other checks goods with no comments.
 */
package com.dorvoto.ticktown.ui.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dorvoto.ticktown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The comments of a goods: pages of ten, newest first, and their pictures. */
@RunWith(RobolectricTestRunner.class)
public class GoodsCommentsTest {

    /**
     * The reset follows start, so each test reads the Backend's data as reset rather than as a
     * previous test left it.
     */
    @Before
    public void backend() {
        Backend.start();
        Backend.reset();
    }

    private static Phone openComments(String goodsId) {
        return Phone.open(new Intent(RuntimeEnvironment.getApplication(), GoodsCommentsActivity.class).putExtra("goodsId", goodsId));
    }

    @Test
    public void commentsPageOnAndPicturesOpenLarge() {
        Phone phone = openComments("2");
        assertTrue(phone.text().contains("拍照的人\n2019-06-14 10:15:00\n口味:原味 规格:4块装\n颜值高，拍照好看。\n"));
        RecyclerView list = phone.view(R.id.goods_comments_rv);
        // Goods 2 has twelve comments here: the first page shows 10, and one load-more brings in
        // the remaining 2, giving 12.
        assertEquals(10, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) phone.view(R.id.refreshLayout)).autoLoadMore();
        phone.settle();
        assertEquals(12, list.getAdapter().getItemCount());
        // Scrolling to position 11, the last of the 12 rows, makes the recycler bind it so its
        // text appears in phone.text().
        list.scrollToPosition(11);
        assertTrue(phone.settle().text().contains("软糯香甜，桂花味很足。"));

        list.scrollToPosition(0);
        phone.settle().click(R.id.goods_details_picture_two_iv);
        // The viewer dialog's content view holds the ViewPager as its first child; tapping the
        // second picture opens it on index 1 of 3 pages.
        ViewPager viewer = (ViewPager) ((ViewGroup) phone.dialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, viewer.getAdapter().getCount());
        assertEquals(1, viewer.getCurrentItem());
    }

    @Test
    public void noCommentsSaysSo() {
        // Goods 8 has no comments, so the empty label shows and no avatar placeholder is rendered.
        Phone phone = openComments("8");
        assertTrue(phone.text().contains("暂无评价"));
        assertFalse(phone.text().contains("(头像)"));
    }
}

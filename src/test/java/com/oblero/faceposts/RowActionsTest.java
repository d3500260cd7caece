/*
 * Checks what a post row's buttons do. Copy fills the clipboard and shows a toast, and share
 * starts a plain-text send intent. The ListView adapter shows the same posts as the RecyclerView
 * rows, and its checkbox stores the star. Each expected text is read from the row itself rather
 * than from a constant.
 */
package com.oblero.faceposts;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.oblero.faceposts.Adapters.SmsListViewAdapter;
import com.oblero.faceposts.DB.SQLiteAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.oblero.faceposts.AppRunner.launch;
import static com.oblero.faceposts.AppRunner.page;
import static com.oblero.faceposts.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RowActionsTest {

    @Test
    public void copyPutsThePostOnTheClipboardAndSaysSo() {
        MainActivity main = launch();
        View row = page(main, 1, R.id.rv_spiceal).getChildAt(0);
        row.findViewById(R.id.iv_copy).performClick();

        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(row, R.id.tv_sms), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("تم النسخ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsThePostWithTheStoreLink() {
        MainActivity main = launch();
        View row = page(main, 1, R.id.rv_spiceal).getChildAt(0);
        row.findViewById(R.id.iv_share).performClick();

        // The send intent is the activity's next started one. Its text is the post, a blank line,
        // a fixed invitation line and the app's store link.
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String sent = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(sent.startsWith(text(row, R.id.tv_sms) + "\n\nحمل أجمل تطبيق منشورات فيسبوك الجديد من هنا :\n"));
        assertTrue(sent.endsWith("https://play.google.com/store/apps/details?id=com.oblero.faceposts"));
    }

    @Test
    public void listViewAdapterShowsThePostsAndItsTickStoresTheStar() {
        MainActivity main = launch();
        SQLiteAdapter datasource = new SQLiteAdapter(main);
        datasource.Update_Fav_Msg(7, 1);
        SmsListViewAdapter adapter = new SmsListViewAdapter(main, datasource.getMSGbyCatID(3));
        // getView is called with no view to reuse and a bare FrameLayout as parent.
        FrameLayout parent = new FrameLayout(main);

        assertEquals(4, adapter.getCount());
        // Category 3's posts are ids 6 to 9, so position 1 is id 7, which was starred above.
        View starred = adapter.getView(1, null, parent);
        assertEquals("الصبر مفتاح الفرج.", text(starred, R.id.tv_sms));
        assertEquals("حكم", text(starred, R.id.tv_sms_cat));
        assertTrue(((CheckBox) starred.findViewById(R.id.cbx_fav)).isChecked());

        starred.findViewById(R.id.cbx_fav).performClick();
        // Position 3 is id 9. After 7 is unticked and 9 ticked, a newly built row for position 1
        // must read unticked, so the adapter's data changed and not just the old checkbox.
        adapter.getView(3, null, parent).findViewById(R.id.cbx_fav).performClick();
        assertFalse(((CheckBox) adapter.getView(1, null, parent).findViewById(R.id.cbx_fav)).isChecked());
        assertEquals(1, datasource.getFAV().size());
        assertEquals(9, datasource.getFAV().get(0).getmID());
    }
}

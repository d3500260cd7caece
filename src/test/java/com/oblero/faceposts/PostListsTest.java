/*
 * Drives the post lists as a user would and checks stars against the database. It covers the
 * special page, the favourites page and a category's list, and what happens to a tick after a
 * restart or after rows are scrolled off and rebound. The constants are post texts from the
 * shipped data. That data holds nine posts with ids 1 to 9, among them FRIEND as id 4 and WORK as
 * id 6.
 */
package com.oblero.faceposts;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.oblero.faceposts.DB.SQLiteAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;

import static com.oblero.faceposts.AppRunner.launch;
import static com.oblero.faceposts.AppRunner.openNext;
import static com.oblero.faceposts.AppRunner.page;
import static com.oblero.faceposts.AppRunner.posts;
import static com.oblero.faceposts.AppRunner.row;
import static com.oblero.faceposts.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PostListsTest {

    private static final String LOVE = "الحب ليس كلمة تقال، بل أفعال ترى.";
    private static final String FRIEND = "الصديق الحقيقي يبقى حين يرحل الجميع.";
    private static final String STARS = "الأصدقاء كالنجوم، لا تراهم دائما لكنك تعرف أنهم هناك.";
    private static final String WORK = "من جد وجد، ومن زرع حصد.";
    private static final String SCIENCE = "العلم نور والجهل ظلام.";

    private static void tick(RecyclerView list, String post) {
        // Clicking the checkbox toggles it and fires its listener like a tap, so it stars an
        // unticked row and unstars a ticked one.
        row(list, post).findViewById(R.id.cbx_fav).performClick();
    }

    private static boolean ticked(RecyclerView list, String post) {
        return ((CheckBox) row(list, post).findViewById(R.id.cbx_fav)).isChecked();
    }

    /** Taps a category in the main screen's grid and returns the posts list it opens. */
    private static RecyclerView openCategory(MainActivity main, int index) {
        ((RecyclerView) main.findViewById(R.id.rv_cats)).getChildAt(index).findViewById(R.id.main_card).performClick();
        // The index follows the grid's order: 0 is the first category, and 1 is the second, which
        // holds FRIEND and STARS.
        return openNext(main, CategoryMessages.class).findViewById(R.id.rv_msgs);
    }

    private static SQLiteAdapter starEveryPost() {
        SQLiteAdapter datasource = new SQLiteAdapter(RuntimeEnvironment.getApplication());
        // Ids 1 to 9 cover every post, since the three categories hold 3, 2 and 4.
        for (int id = 1; id <= 9; id++) {
            datasource.Update_Fav_Msg(id, 1);
        }
        return datasource;
    }

    /** Unticks the top row of a list on a short screen, then scrolls it away and back. */
    private static void assertUntickSurvivesScrolling(RecyclerView list, SQLiteAdapter datasource) {
        String post = text(list.getChildAt(0), R.id.tv_sms);
        tick(list, post);
        // With no view cache, rows that leave the screen are rebound, as in a list longer than it.
        list.setItemViewCacheSize(0);
        // Distances far beyond the list's height reach the end and come back to the top, so the
        // first row is rebound from the adapter.
        list.scrollBy(0, 100000);
        list.scrollBy(0, -100000);

        assertFalse(ticked(list, post));
        // Nine stars minus the one untick leaves 8, showing the untick reached the database too.
        assertEquals(8, datasource.getFAV().size());
    }

    @Test
    public void specialPageListsExactlyTheNewPostsWithTheirCategory() {
        RecyclerView special = page(launch(), 1, R.id.rv_spiceal);

        // Compared as sets, so order is not checked; the child count then rules out duplicate
        // rows.
        assertEquals(new HashSet<>(Arrays.asList(LOVE, FRIEND, WORK, SCIENCE)), new HashSet<>(posts(special)));
        assertEquals(4, special.getChildCount());
        assertEquals("صداقة", text(row(special, FRIEND), R.id.tv_sms_cat));
        assertEquals("حكم", text(row(special, SCIENCE), R.id.tv_sms_cat));
    }

    @Test
    public void untickingAFavouriteStoresZeroAndRemovesItsRow() {
        SQLiteAdapter datasource = new SQLiteAdapter(RuntimeEnvironment.getApplication());
        datasource.Update_Fav_Msg(4, 1);
        datasource.Update_Fav_Msg(6, 1);

        RecyclerView favourites = page(launch(), 2, R.id.rv_fav);
        // Ids 4 and 6 come back as FRIEND then WORK, both shown ticked.
        assertEquals(Arrays.asList(FRIEND, WORK), posts(favourites));
        assertTrue(ticked(favourites, WORK));

        tick(favourites, FRIEND);
        // The adapter drops the row at once, and the database keeps only id 6.
        assertEquals(1, favourites.getAdapter().getItemCount());
        assertEquals(1, datasource.getFAV().size());
        assertEquals(6, datasource.getFAV().get(0).getmID());
    }

    @Test
    public void starsFromACategoryAndTheSpecialPageReachTheFavouritesAfterARestart() {
        MainActivity main = launch();
        RecyclerView category = openCategory(main, 1);
        tick(category, FRIEND);
        tick(category, STARS);
        // The favourites page shows stars made in the category screen without a relaunch.
        assertEquals(Arrays.asList(FRIEND, STARS), posts(page(main, 2, R.id.rv_fav)));

        // A new launch rereads the database, so FRIEND still shows ticked on the special page.
        // Unticking it and ticking LOVE leaves LOVE and STARS.
        main = launch();
        RecyclerView special = page(main, 1, R.id.rv_spiceal);
        assertTrue(ticked(special, FRIEND));
        tick(special, FRIEND);
        tick(special, LOVE);

        assertEquals(Arrays.asList(LOVE, STARS), posts(page(launch(), 2, R.id.rv_fav)));
    }

    @Test
    @Config(qualifiers = "h200dp")
    public void anUntickedSpecialPostStaysUntickedWhenScrolledAwayAndBack() {
        SQLiteAdapter datasource = starEveryPost();
        assertUntickSurvivesScrolling(page(launch(), 1, R.id.rv_spiceal), datasource);
    }

    @Test
    @Config(qualifiers = "h200dp")
    public void anUntickedCategoryPostStaysUntickedWhenScrolledAwayAndBack() {
        SQLiteAdapter datasource = starEveryPost();
        assertUntickSurvivesScrolling(openCategory(launch(), 0), datasource);
    }
}

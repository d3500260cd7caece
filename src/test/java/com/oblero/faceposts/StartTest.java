/*
 * Checks the start-up path. The launcher finishes and opens the main screen with every category in
 * a two-column grid. Tapping a card starts CategoryMessages with that category's id, and screens
 * opened without their extras show nothing.
 */
package com.oblero.faceposts;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.oblero.faceposts.AppRunner.launch;
import static com.oblero.faceposts.AppRunner.openNext;
import static com.oblero.faceposts.AppRunner.posts;
import static com.oblero.faceposts.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainWithEveryCategoryAndItsCountInATwoColumnGrid() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // The launcher calls finish in onCreate, so it is already finishing when setup returns.
        assertTrue(splash.isFinishing());
        MainActivity main = openNext(splash, MainActivity.class);

        RecyclerView cats = main.findViewById(R.id.rv_cats);
        assertEquals(2, ((GridLayoutManager) cats.getLayoutManager()).getSpanCount());
        // Three categories with 3, 2 and 4 posts; each count is shown as text.
        assertEquals(3, cats.getChildCount());
        String[][] expected = {{"حب", "3"}, {"صداقة", "2"}, {"حكم", "4"}};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], text(cats.getChildAt(i), R.id.tv_catName));
            assertEquals(expected[i][1], text(cats.getChildAt(i), R.id.tv_catCount));
        }
    }

    @Test
    public void tappingACategoryListsExactlyItsPosts() {
        MainActivity main = launch();
        RecyclerView cats = main.findViewById(R.id.rv_cats);
        cats.getChildAt(1).findViewById(R.id.main_card).performClick();

        // peek leaves the intent queued for openNext. The default of -1 makes a missing extra fail
        // rather than read as an id.
        assertEquals(2L, shadowOf(main).peekNextStartedActivity().getLongExtra("mID", -1));
        CategoryMessages messages = openNext(main, CategoryMessages.class);
        RecyclerView list = messages.findViewById(R.id.rv_msgs);
        // Exactly the second category's two posts, in this order.
        assertEquals(Arrays.asList("الصديق الحقيقي يبقى حين يرحل الجميع.",
                "الأصدقاء كالنجوم، لا تراهم دائما لكنك تعرف أنهم هناك."), posts(list));
        assertEquals("صداقة", text(list.getChildAt(1), R.id.tv_sms_cat));
    }

    @Test
    public void screensOpenedWithoutTheirExtraShowNoRows() {
        // Opened directly, MainActivity has no "CATS_DATA" and its grid stays empty.
        // CategoryMessages falls back to id 0 and lists no rows.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rv_cats)).getChildCount());
        CategoryMessages messages = Robolectric.setupActivity(CategoryMessages.class);
        assertEquals(0, ((RecyclerView) messages.findViewById(R.id.rv_msgs)).getChildCount());
    }
}

/*
 * Test helper that drives the app through Robolectric. launch runs the launcher and then opens the
 * activity it started. page swipes MainActivity's pager and returns a list, and posts and row read
 * the rows that list has laid out.
 */
package com.oblero.faceposts;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as a person would and reads what its lists show. */
final class AppRunner {

    private AppRunner() {
    }

    /** Runs the launcher, then the screen it opens. */
    static MainActivity launch() {
        return openNext(Robolectric.setupActivity(SplashActivity.class), MainActivity.class);
    }

    /** Opens the screen that the given activity started last. */
    static <T extends Activity> T openNext(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the recorded intent, so each started activity can be
        // opened once. setup runs create, start and resume.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Swipes the main screen to a page and returns that page's list. */
    static RecyclerView page(MainActivity main, int page, int listId) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(page, false);
        // Until the main looper is idled, the new page's fragment and its rows may not be laid out
        // yet.
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(listId);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The post texts of the rows shown. */
    static List<String> posts(RecyclerView list) {
        List<String> posts = new ArrayList<>();
        // Only attached children are read, so rows scrolled off screen are not counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            posts.add(text(list.getChildAt(i), R.id.tv_sms));
        }
        return posts;
    }

    static View row(RecyclerView list, String post) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.tv_sms).equals(post)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + post);
    }
}

package com.oblero.faceposts;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainWithEveryCategoryAndItsCount() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView rv = main.findViewById(R.id.rv_cats);
        assertEquals(3, rv.getChildCount());
        TextView name = rv.getChildAt(0).findViewById(R.id.tv_catName);
        TextView count = rv.getChildAt(0).findViewById(R.id.tv_catCount);
        assertEquals("حب", name.getText().toString());
        assertEquals("3", count.getText().toString());
    }
}

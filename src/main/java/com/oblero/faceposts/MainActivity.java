/*
 * Hosts three fragments in a ViewPager. PagesAdapter builds page 0 for the categories, page 1 for
 * the special posts and page 2 for the favourites. It names each page from the page_titles string
 * array.
 */
package com.oblero.faceposts;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.oblero.faceposts.Fragments.CategoryFragment;
import com.oblero.faceposts.Fragments.FavoriteFragment;
import com.oblero.faceposts.Fragments.SpicealFragment;

/**
 * Main screen: the categories, special posts and favourites as three swipeable pages.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new PagesAdapter(getSupportFragmentManager()));
    }

    /**
     * Inner rather than static, so getPageTitle can reach the activity's resources.
     */
    private class PagesAdapter extends FragmentPagerAdapter {

        PagesAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for a page whose fragment it doesn't hold yet.
            // Because getCount is 3, the default branch serves position 2 only.
            switch (position) {
                case 0:
                    return new CategoryFragment();
                case 1:
                    return new SpicealFragment();
                default:
                    return new FavoriteFragment();
            }
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The array needs at least three entries, or this throws for the last page.
            return getResources().getStringArray(R.array.page_titles)[position];
        }
    }
}

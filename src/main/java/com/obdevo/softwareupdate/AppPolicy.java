/*
 * Full-screen screen that shows two tabs, a privacy policy page and a permission page, in a
 * ViewPager linked to a TabLayout. onCreate builds the inner adapter from the titles array and the
 * page count, then wires the back button to the normal back action.
 */
package com.obdevo.softwareupdate;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class AppPolicy extends AppCompatActivity {

    ViewPager viewPager;
    Context context;
    TabLayout tabLayout;
    /**
     * getPageTitle indexes this array, so it must hold at least pageCount entries.
     */
    CharSequence titles[] = {"PRIVACY POLICY", "PERMISSION"};
    int pageCount = 2;
    private ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call and the flag
        // change have to stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.app_policy);

        context = this;

        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),
                titles, pageCount);
        viewPager.setAdapter(tabPagerAdapter);
        // Tab labels are taken from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * The pager asks for getCount pages, and getItem makes a new fragment for each position it
     * requests.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        CharSequence titles[];
        int pageCount;

        public TabPagerAdapter(FragmentManager fm, CharSequence[] titles, int pageCount) {
            super(fm);
            this.titles = titles;
            this.pageCount = pageCount;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            Fragment f = null;

            switch (position) {
                case 0:
                    f = new PrivacyPolicyFragment();
                    break;

                case 1:
                    f = new PermissionFragment();
                    break;

                // Any position other than 0 or 1 returns null, so pageCount must stay at 2 while
                // there are only two cases.
                default:
                    break;
            }

            return f;
        }
    }

}

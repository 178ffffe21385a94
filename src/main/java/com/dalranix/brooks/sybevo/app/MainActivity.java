/*
 * Sets up a screen with a toolbar and a navigation drawer whose list is a RecyclerView fed by
 * DrawerAdapter, with three fixed entries and a header built from a name, an email and an image
 * resource. onCreate triggers the rating prompt, installs the toolbar, fills the item list,
 * attaches the adapter and a linear layout manager, and then ties the drawer to the toolbar
 * through ActionBarDrawerToggle.
 */
package com.dalranix.brooks.sybevo.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.dalranix.brooks.sybevo.app.Adapters.DrawerAdapter;
import com.dalranix.brooks.sybevo.app.Models.DrawerItem;

import fr.nicolaspomepuy.discreetapprate.AppRate;
import fr.nicolaspomepuy.discreetapprate.AppRateTheme;
import fr.nicolaspomepuy.discreetapprate.RetryPolicy;

import java.util.ArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MainActivity extends ActionBarActivity {
    /**
     * Filled once by createDrawerMainItems and then handed to DrawerAdapter; no change
     * notification is sent to the adapter after that.
     */
    private ArrayList <DrawerItem> drawerItems = new ArrayList<>();
    String NAME = "Jane Doe";
    String EMAIL = "jane.doe@mail.example";
    int PROFILE = R.drawable.ic_launcher_refresh;
    private Toolbar toolbar;
    private RecyclerView drawerRecyclerView;
    private RecyclerView.Adapter drawerRecyclerAdapter;
    private RecyclerView.LayoutManager drawerRecyclerLayoutManager;
    private DrawerLayout drawer;
    private ActionBarDrawerToggle actionBarDrawerToggle;

    @Override
    protected void attachBaseContext(Context newBase){
        // Wrapping the base context lets Calligraphy apply its fonts to the views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The rating prompt waits until the app has been launched three times, appears 1000 ms
        // after the check, and spaces out later retries exponentially.
        AppRate.with(this)
                .initialLaunchCount(3)
                .retryPolicy(RetryPolicy.EXPONENTIAL)
                .text("Love 7 Weeks? Rate it!")
                .delay(1000)
                .theme(AppRateTheme.DARK)
                .checkAndShow();

        toolbar = (Toolbar) findViewById(R.id.ma_toolbar);
        setSupportActionBar(toolbar);
        // The title text is hidden so that the logo set on the next line stands alone in the
        // toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setLogo(R.drawable.ic_launcher_refresh);

        // This must run before the adapter is built, because the adapter is given this list.
        createDrawerMainItems();

        drawerRecyclerView  = (RecyclerView) findViewById(R.id.ma_drawer_recyclerview);

        drawerRecyclerAdapter = new DrawerAdapter(drawerItems,NAME,EMAIL,PROFILE);
        drawerRecyclerView.setAdapter(drawerRecyclerAdapter);

        drawerRecyclerLayoutManager = new LinearLayoutManager(this);
        drawerRecyclerView.setLayoutManager(drawerRecyclerLayoutManager);

        drawer = (DrawerLayout) findViewById(R.id.ma_drawer_layout);

        // Both string arguments are the accessibility descriptions for opening and closing the
        // drawer; the two overrides only call the superclass.
        actionBarDrawerToggle = new ActionBarDrawerToggle(this,drawer,toolbar,R.string.app_name,R.string.app_name){
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };

        drawer.setDrawerListener(actionBarDrawerToggle);

        // Brings the toolbar's drawer icon in line with whether the drawer is currently open or
        // closed.
        actionBarDrawerToggle.syncState();


    }


    /**
     * Builds the three fixed entries in display order; each icon code is read from a string
     * resource and shown beside its label.
     */
    private void createDrawerMainItems() {
        DrawerItem drawerItem0 = new DrawerItem();
        DrawerItem drawerItem1 = new DrawerItem();
        DrawerItem drawerItem2 = new DrawerItem();


        drawerItem0.setIconCode(getResources().getString(R.string.fa_list_icon));
        drawerItem0.setItemText("All Trackers");
        drawerItem1.setIconCode(getResources().getString(R.string.fa_plus_icon));
        drawerItem1.setItemText("New Tracker");
        drawerItem2.setIconCode(getResources().getString(R.string.fa_settings_icon));
        drawerItem2.setItemText("App Settings");

        drawerItems.add(drawerItem0);
        drawerItems.add(drawerItem1);
        drawerItems.add(drawerItem2);

    }
}

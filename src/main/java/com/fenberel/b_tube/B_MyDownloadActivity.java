/*
 * Shows downloaded files in two tabs, video then audio, through a ViewPager linked to a TabLayout.
 * A toolbar button opens a dialog about the download folder. onCreate asks for write access to
 * external storage. A grant rebuilds the pager and shows an ad, and a denial closes the screen.
 * onPause and onResume pass the activity lifecycle to the analytics agent.
 */
package com.fenberel.b_tube;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenberel.b_tube.util.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class B_MyDownloadActivity extends AppCompatActivity {
    /**
     * Request code that onRequestPermissionsResult matches to recognize this permission request.
     */
    private static final int EXT_STORAGE_PERM_CODE = 1950;
    private ClipboardManager cm;
    private ClipData mClipData;

    ImageButton file;
    TabLayout tabLayout;
    ViewPager pager;
    private PagerAdapter pagerAdapter;

    Toolbar toolbar;
    /**
     * Filled by the PagerAdapter constructor. Its order sets the tab order: position 0 is video,
     * and position 1 is audio.
     */
    private List<Fragment> fragmentList = new ArrayList<Fragment>();

    B_DownloadAudioFragment downloadAudioFragment;
    B_DownloadVideoFragment downloadVideoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b_activity_my_download);
        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tab);
        pager = findViewById(R.id.pager);
        file = findViewById(R.id.ic_file);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDownloadDirDialog();
            }
        });


        actionBar.setTitle("");

        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        // The adapter has already filled the list, so the size is 2. Since 2 is not greater than
        // 3, the limit is 2, which keeps both tabs' fragments in memory.
        pager.setOffscreenPageLimit(fragmentList.size() > 3 ? fragmentList.size() - 1 : fragmentList.size());
        pager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(pager);

        // The ad is shown 200 ms after creation, posted to this thread's handler.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        Constants.showAd(B_MyDownloadActivity.this);
                    }
                }, 200
        );
        // The return value is not used. A missing permission is answered later in
        // onRequestPermissionsResult.
        hasAccessToExtStorage(EXT_STORAGE_PERM_CODE);
    }


    private void showDownloadDirDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.dir_downloaded)
                .setMessage(getString(R.string.dir_downloaded_msg))
                .setNegativeButton(R.string.copy, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // Puts the plain text "Movies" on the clipboard, the folder name used for
                        // downloaded videos.
                        mClipData = ClipData.newPlainText("Label", "Movies");
                        cm.setPrimaryClip(mClipData);
                        dialog.dismiss();

                        Toast.makeText(getBaseContext(), R.string.copy_success, Toast.LENGTH_LONG).show();
                    }
                });
        builder.create().show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fragments are created only when the fields are still null, so a rebuilt adapter reuses the
     * same two fragments. The list is cleared first so it never holds duplicates.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
            if (downloadAudioFragment == null) {
                downloadAudioFragment = new B_DownloadAudioFragment();
            }
            if (downloadVideoFragment == null) {
                downloadVideoFragment = new B_DownloadVideoFragment();
            }

            fragmentList.clear();
            fragmentList.add(downloadVideoFragment);
            fragmentList.add(downloadAudioFragment);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.video);
                case 1:
                    return getString(R.string.audio);
            }
            // Returned for positions other than 0 and 1, which the two-item list does not produce.
            return "main";
        }
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts the request
     * and returns false.
     */
    private boolean hasAccessToExtStorage(int code) {
        boolean hasPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (!hasPermission)
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, code);
        else
            return true;
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case EXT_STORAGE_PERM_CODE:
                // An empty result array, as from a cancelled request, counts as a denial and
                // closes the screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // On a grant, the same pager setup as onCreate runs again with a new adapter,
                    // followed by another ad.
                    pagerAdapter = new PagerAdapter(getSupportFragmentManager());
                    pager.setOffscreenPageLimit(fragmentList.size() > 3 ? fragmentList.size() - 1 : fragmentList.size());
                    pager.setAdapter(pagerAdapter);
                    tabLayout.setupWithViewPager(pager);
                    Constants.showAd(this);
                } else {
                    Toast.makeText(this, R.string.request_storage, Toast.LENGTH_LONG).show();
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The analytics agent's pause and resume calls are paired with the activity's own
        // lifecycle callbacks.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}

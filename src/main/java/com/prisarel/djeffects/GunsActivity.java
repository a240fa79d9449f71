/*
 * Gives a screen of ten gun sound buttons, with a banner ad and an up arrow to the parent screen.
 * onCreate inflates the layout, loads the ad and routes the volume keys to the music stream. Each
 * press reaches PlayAudio, which replaces that button's own player with a fresh one for its raw
 * sound. The ad view is paused, resumed and destroyed with the activity, and destroying also
 * releases the remaining players.
 */
package com.prisarel.djeffects;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GunsActivity extends AppCompatActivity {
    /**
     * There is one player field per button, from mp for button up to mp10 for button10. Each field
     * is null before its button's first press.
     */
    MediaPlayer mp;
    MediaPlayer mp2;
    MediaPlayer mp3;
    MediaPlayer mp4;
    MediaPlayer mp5;
    MediaPlayer mp6;
    MediaPlayer mp7;
    MediaPlayer mp8;
    MediaPlayer mp9;
    MediaPlayer mp10;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guns_main);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        setVolumeControlStream(AudioManager.STREAM_MUSIC); //Enable music volume control
        //enable back on ActionBar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        boolean retval = true;
        switch (item.getItemId()) {
            // The up arrow is consumed here with a true result. Everything else is decided by the
            // superclass.
            case android.R.id.home://go back on action bar
                NavUtils.navigateUpFromSameTask(this);
                break;
            default:
                retval = super.onOptionsItemSelected(item);
                break;
        }
        return retval;
    }

    /**
     * This method has the public void (View) signature that android:onClick in a layout needs. An
     * id outside the ten cases plays nothing. Example: button, then button2, then button again
     * leaves gun_2 playing while gun_1 is released and restarted in its own field.
     */
    public void PlayAudio(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.button:
                int buttonSoundResId = R.raw.gun_1;
                // The release has to come before the new create, or the previous player would be
                // orphaned when mp is reassigned and could not be freed later.
                if(mp != null ){
                    mp.release();
                }
                mp = MediaPlayer.create(this, buttonSoundResId);
                mp.start();
                break;
            case R.id.button2:
                int buttonSoundResId2 = R.raw.gun_2;
                if(mp2 != null ){
                    mp2.release();
                }
                mp2 = MediaPlayer.create(this, buttonSoundResId2);
                mp2.start();
                break;

            case R.id.button3:
                int buttonSoundResId3 = R.raw.gun_3;
                if(mp3 != null ){
                    mp3.release();
                }
                mp3 = MediaPlayer.create(this, buttonSoundResId3);
                mp3.start();
                break;
            case R.id.button4:
                int buttonSoundResId4 = R.raw.gun_4;
                if(mp4 != null ){
                    mp4.release();
                }
                mp4 = MediaPlayer.create(this, buttonSoundResId4);
                mp4.start();
                break;
            case R.id.button5:
                int buttonSoundResId5 = R.raw.gun_5;
                if(mp5 != null ){
                    mp5.release();
                }
                mp5 = MediaPlayer.create(this, buttonSoundResId5);
                mp5.start();
                break;
            case R.id.button6:
                int buttonSoundResId6 = R.raw.gun_6;
                if(mp6 != null ){
                    mp6.release();
                }
                mp6 = MediaPlayer.create(this, buttonSoundResId6);
                mp6.start();
                break;
            case R.id.button7:
                int buttonSoundResId7 = R.raw.gun_7;
                if(mp7 != null ){
                    mp7.release();
                }
                mp7 = MediaPlayer.create(this, buttonSoundResId7);
                mp7.start();
                break;
            case R.id.button8:
                int buttonSoundResId8 = R.raw.gun_8;
                if(mp8 != null ){
                    mp8.release();
                }
                mp8 = MediaPlayer.create(this, buttonSoundResId8);
                mp8.start();
                break;
            case R.id.button9:
                int buttonSoundResId9 = R.raw.gun_9;
                if(mp9 != null ){
                    mp9.release();
                }
                mp9 = MediaPlayer.create(this, buttonSoundResId9);
                mp9.start();
                break;
            case R.id.button10:
                int buttonSoundResId10 = R.raw.gun_10;
                if(mp10 != null ){
                    mp10.release();
                }
                mp10 = MediaPlayer.create(this, buttonSoundResId10);
                mp10.start();
                break;

        }
    }

    @Override
    public void onPause() {
        // Pausing the ad first and resuming it after super.onResume keeps it idle while the screen
        // is hidden.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed only if it was found. The loop below still releases the players
        // either way.
        if (mAdView != null) {
            mAdView.destroy();
        }
        // The players of sounds pressed on this screen are released with it.
        for (MediaPlayer p : new MediaPlayer[]{mp, mp2, mp3, mp4, mp5, mp6, mp7, mp8, mp9, mp10}) {
            if (p != null) {p.release();}
        }
        super.onDestroy();
    }
}

/*
 * Shows a screen of effect buttons, each of which plays one raw sound resource, along with a
 * banner ad and an up arrow back to the parent screen. onCreate sets the layout, loads the ad and
 * ties the hardware volume keys to the music stream. PlayAudio then maps the pressed view's id to
 * one of ten player fields. The ad view follows the activity through onPause, onResume and
 * onDestroy, and onDestroy also releases every player still held.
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

public class EffectsActivity extends AppCompatActivity {
    private AdView mAdView;
    /**
     * Each player field belongs to one button only. It stays null until that button is first
     * pressed and is replaced on each later press.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.effects_main);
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
            // Up is handled here and true is returned, so the press counts as consumed. Any other
            // item goes to the superclass, whose answer is returned.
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
     * The public void (View) signature is the one a layout's android:onClick attribute requires.
     * The view's id picks the case, and an id matching none of the ten cases leaves the switch
     * without playing anything. Example: pressing button3 twice releases the first backspin player
     * and starts a new one, while another button's sound keeps playing, since it sits in its own
     * field.
     */
    public void PlayAudio(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.button:
                int buttonSoundResId = R.raw.alarm;
                // The old player is released before its field is overwritten, because once the
                // reference is lost it can no longer be released, here or in onDestroy.
                if(mp != null ){
                    mp.release();
                }
                mp = MediaPlayer.create(this, buttonSoundResId);
                mp.start();
                break;
            case R.id.button2:
                int buttonSoundResId2 = R.raw.alarm_1;
                if(mp2 != null ){
                    mp2.release();
                }
                mp2 = MediaPlayer.create(this, buttonSoundResId2);
                mp2.start();
                break;

            case R.id.button3:
                int buttonSoundResId3 = R.raw.backspin;
                if(mp3 != null ){
                    mp3.release();
                }
                mp3 = MediaPlayer.create(this, buttonSoundResId3);
                mp3.start();
                break;
            case R.id.button4:
                int buttonSoundResId4 = R.raw.d;
                if(mp4 != null ){
                    mp4.release();
                }
                mp4 = MediaPlayer.create(this, buttonSoundResId4);
                mp4.start();
                break;
            case R.id.button5:
                int buttonSoundResId5 = R.raw.d_2;
                if(mp5 != null ){
                    mp5.release();
                }
                mp5 = MediaPlayer.create(this, buttonSoundResId5);
                mp5.start();
                break;
            case R.id.button6:
                int buttonSoundResId6 = R.raw.d_3;
                if(mp6 != null ){
                    mp6.release();
                }
                mp6 = MediaPlayer.create(this, buttonSoundResId6);
                mp6.start();
                break;
            case R.id.button7:
                int buttonSoundResId7 = R.raw.d_4;
                if(mp7 != null ){
                    mp7.release();
                }
                mp7 = MediaPlayer.create(this, buttonSoundResId7);
                mp7.start();
                break;
            case R.id.button8:
                int buttonSoundResId8 = R.raw.d_5;
                if(mp8 != null ){
                    mp8.release();
                }
                mp8 = MediaPlayer.create(this, buttonSoundResId8);
                mp8.start();
                break;
            case R.id.button9:
                int buttonSoundResId9 = R.raw.effect;
                if(mp9 != null ){
                    mp9.release();
                }
                mp9 = MediaPlayer.create(this, buttonSoundResId9);
                mp9.start();
                break;
            case R.id.button10:
                int buttonSoundResId10 = R.raw.effect_1;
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
        // The ad is paused before the superclass call here and resumed after it in onResume, so it
        // runs only while the screen is in the foreground.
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
        // The null check skips a missing ad view instead of throwing during teardown.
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

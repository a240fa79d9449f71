/*
 * Presents ten buttons that each play a synth clip, next to a banner ad. Every button calls
 * PlayAudio, which maps the view id to one of ten player fields and one raw synth resource. It
 * replaces whatever player that field held with a freshly created one and starts it, so a repeat
 * press restarts only that clip while other clips play on. The ad is loaded on create and paused,
 * resumed and destroyed with the activity, and every remaining player is released when the
 * activity ends.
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

public class SynthActivity extends AppCompatActivity {
    /**
     * Banner ad looked up in onCreate and null-checked in each lifecycle method that touches it.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.synth_main);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad.
        mAdView.loadAd(adRequest);
        // Makes the volume keys control media volume while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Adds the Up arrow to the action bar, handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Navigates to the parent activity named in the manifest for this one.
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }
        // Any other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item);

    }

    /**
     * Holds one player per button, from mp for button to mp10 for button10. Each is null until
     * first use, then holds the player most recently created for that button.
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
    /**
     * Click handler named in the layout, so it must stay public with one View parameter. For
     * example, a second press on button7 releases the player made by the first press, which cuts
     * that clip off, then plays synth_7 again from the start. Unmatched ids fall through the
     * switch untouched.
     */
    public void PlayAudio(View v){

        int synth;
        switch(v.getId())
        {
            case R.id.button:
                synth = R.raw.synth_1;
                // Releasing before reassignment frees the old player's native resources, which
                // would otherwise be lost with the overwritten reference.
                if(mp != null){mp.release();}
                // create returns an already prepared player, so start can be called directly.
                mp = MediaPlayer.create(this,synth);
                mp.start();
                break;
            case R.id.button2:
                synth = R.raw.synth_2;
                if(mp2 != null){mp2.release();}
                mp2 = MediaPlayer.create(this,synth);
                mp2.start();
                break;
            case R.id.button3:
                synth = R.raw.synth_3;
                if(mp3 != null){mp3.release();}
                mp3 = MediaPlayer.create(this,synth);
                mp3.start();
                break;
            case R.id.button4:
                synth = R.raw.synth_4;
                if(mp4 != null){mp4.release();}
                mp4 = MediaPlayer.create(this,synth);
                mp4.start();
                break;
            case R.id.button5:
                synth = R.raw.synth_5;
                if(mp5 != null){mp5.release();}
                mp5 = MediaPlayer.create(this,synth);
                mp5.start();
                break;
            case R.id.button6:
                synth = R.raw.synth_6;
                if(mp6 != null){mp6.release();}
                mp6 = MediaPlayer.create(this,synth);
                mp6.start();
                break;
            case R.id.button7:
                synth = R.raw.synth_7;
                if(mp7 != null){mp7.release();}
                mp7 = MediaPlayer.create(this,synth);
                mp7.start();
                break;
            case R.id.button8:
                synth = R.raw.synth_8;
                if(mp8 != null){mp8.release();}
                mp8 = MediaPlayer.create(this,synth);
                mp8.start();
                break;
            case R.id.button9:
                synth = R.raw.synth_9;
                if(mp9 != null){mp9.release();}
                mp9 = MediaPlayer.create(this,synth);
                mp9.start();
                break;
            case R.id.button10:
                synth = R.raw.synth_10;
                if(mp10 != null){mp10.release();}
                mp10 = MediaPlayer.create(this,synth);
                mp10.start();
                break;
        }
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // Only the ad is paused here; running clips are not stopped.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (mAdView != null) {
            mAdView.destroy();
        }
        // The players of sounds pressed on this screen are released with it.
        for (MediaPlayer p : new MediaPlayer[]{mp, mp2, mp3, mp4, mp5, mp6, mp7, mp8, mp9, mp10}) {
            // Skips slots whose button was never pressed, which are still null.
            if (p != null) {p.release();}
        }
        super.onDestroy();
    }
}

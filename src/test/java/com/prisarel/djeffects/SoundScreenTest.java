/*
 * Runs once per sound screen, each screen opened the way the app opens it: the launch intent
 * starts the menu, a click on the screen's menu button starts an intent, and the screen is built
 * from that intent. The tests then press the screen's buttons and check the media players those
 * presses make. A create listener appends every new MediaPlayer, in creation order, to the shared
 * list, so entry i is the i-th player made during the test. The tests also check volume keys, a
 * view with a foreign id, and the Up arrow.
 */
package com.prisarel.djeffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/**
 * Each sound screen, opened as the app opens it: the launcher's menu first, then the screen from the
 * intent its button starts. Then the screen's buttons, volume keys and Up arrow.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class SoundScreenTest {
    /**
     * Pairs index by index with each screen's sounds array, and its length of ten sets how many
     * names numbered makes.
     */
    private static final int[] BUTTONS = {R.id.button, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9, R.id.button10};

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(
                new Object[] {EffectsActivity.class, R.id.effects, new String[] {"alarm", "alarm_1",
                        "backspin", "d", "d_2", "d_3", "d_4", "d_5", "effect", "effect_1"}},
                numbered(ExplosionsActivity.class, R.id.explosions, "explosion"),
                numbered(GunsActivity.class, R.id.guns, "gun"),
                numbered(LaserActivity.class, R.id.laser, "laser"),
                numbered(SirensActivity.class, R.id.sirens, "siren"),
                numbered(SynthActivity.class, R.id.synth, "synth"));
    }

    /**
     * Builds names from 1 to 10, so "gun" gives gun_1 through gun_10 for button through button10.
     */
    private static Object[] numbered(Class<?> screen, int menuButton, String sound) {
        String[] sounds = new String[BUTTONS.length];
        for (int i = 0; i < sounds.length; i++) {
            sounds[i] = sound + "_" + (i + 1);
        }
        return new Object[] {screen, menuButton, sounds};
    }

    private final Class<? extends AppCompatActivity> screenClass;
    private final int menuButton;
    private final String[] sounds;
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test.
     */
    private final List<MediaPlayer> created = new ArrayList<>();
    private AppCompatActivity screen;

    public SoundScreenTest(Class<? extends AppCompatActivity> screenClass, int menuButton,
            String[] sounds) {
        this.screenClass = screenClass;
        this.menuButton = menuButton;
        this.sounds = sounds;
    }

    @Before
    public void openFromMenu() {
        // Gives every data source a 400 ms duration and no preparation delay, so the shadow has
        // media info for whatever source a screen loads.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.prisarel.djeffects");
        // Checks that the manifest's launcher activity is the menu, so the path below starts where
        // a user starts.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity menu = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        menu.findViewById(menuButton).performClick();
        // Takes the intent the click started, so the screen is built from the menu's real intent
        // rather than a made-up one.
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(screenClass.getName(), started.getComponent().getClassName());
        screen = Robolectric.buildActivity(screenClass, started).setup().get();
    }

    @Test
    public void eachButtonPlaysItsOwnSoundOnTheMusicStream() {
        assertEquals(AudioManager.STREAM_MUSIC, screen.getVolumeControlStream());
        for (int i = 0; i < BUTTONS.length; i++) {
            screen.findViewById(BUTTONS[i]).performClick();
            // Each press must make exactly one new player, so after press 3 there are 3.
            assertEquals("players after press " + (i + 1), i + 1, created.size());
            ShadowMediaPlayer player = shadowOf(created.get(i));
            // Turns the player's resource id back into its resource name to compare with the
            // expected sound.
            assertEquals(sounds[i],
                    screen.getResources().getResourceEntryName(player.getSourceResId()));
            assertEquals(State.STARTED, player.getState());
        }
    }

    @Test
    public void pressingAgainReleasesOnlyThatButtonsEarlierPlayer() {
        screen.findViewById(R.id.button).performClick();
        screen.findViewById(R.id.button2).performClick();
        // A second press of the first button must release its first player, which moves to END,
        // while button2's player keeps playing.
        screen.findViewById(R.id.button).performClick();
        assertEquals(3, created.size());
        assertEquals(State.END, shadowOf(created.get(0)).getState());
        assertEquals(State.STARTED, shadowOf(created.get(1)).getState());
        assertEquals(State.STARTED, shadowOf(created.get(2)).getState());
    }

    @Test
    public void aViewWithAnotherIdPlaysNothing() throws Exception {
        View ad = screen.findViewById(R.id.adView);
        // Calls PlayAudio through reflection because each screen class declares it and
        // AppCompatActivity does not; the ad view's id matches no button.
        screenClass.getMethod("PlayAudio", View.class).invoke(screen, ad);
        assertTrue(created.isEmpty());
    }

    @Test
    public void upLeadsToTheMenuAndOtherItemsGoToTheSuperclass() {
        assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertEquals(MainActivity.class.getName(),
                NavUtils.getParentActivityIntent(screen).getComponent().getClassName());
        // A menu item that is not Home goes to the superclass, which returns false here.
        assertFalse(screen.onOptionsItemSelected(new RoboMenuItem(R.id.button)));
    }
}

/*
 * Robolectric tests that launch `main` through the manifest's launcher intent and drive it by
 * clicks and a hand-advanced main-looper clock. The setup pauses frame callbacks and gives every
 * media source a 1000 ms length, so animation, playback and timers move only when a test calls
 * idle. The helpers turn drawables into the resource ids they came from and sample an animation's
 * matrix at a fixed moment, so checks compare by resource and geometry rather than by object. The
 * tests cover the start screen, background cycling saved in preferences, the wallpaper chooser,
 * which animation set Dance picks by screen width, music repeats, the timed image sequence, and
 * cleanup on destroy.
 */
package com.lanridex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.AdView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanridex")
public class MainTest {

    @Before
    public void giveTheHostItsMediaAndFramesThatWaitForTheClock() {
        // With frames paused, animation frames run only as the looper clock is advanced, so the
        // tests alone decide how much time passes.
        ShadowChoreographer.setPaused(true);
        // Any data source reports 1000 ms of media and no preparation delay, so one play ends
        // after a second of idle time.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Starts the launcher activity that the manifest names, as the device would. */
    static ActivityController<main> launch() {
        // The launcher entry is resolved from the manifest; if none exists this gives null and the
        // next line throws instead of failing an assertion.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lanridex");
        assertEquals(main.class.getName(), launch.getComponent().getClassName());
        // setup() runs the create, start and resume steps, so the returned activity is already
        // shown.
        return Robolectric.buildActivity(main.class, launch).setup();
    }

    static main start() {
        return launch().get();
    }

    static int drawableOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    static int background(main m) {
        return drawableOf(m.findViewById(R.id.backgroundlayout).getBackground());
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void startShowsTheFirstBackgroundTheBannerAndThreeButtons() {
        main m = start();
        assertEquals(R.drawable.background1, background(m));
        LinearLayout ads = m.findViewById(R.id.admainLayout);
        // The stub banner keeps the last request it was given, so a non-null value shows loadAd
        // was called on the first child of this layout.
        assertNotNull(((AdView) ads.getChildAt(0)).request);
        int[][] buttons = {{R.id.setwpbtn, R.string.livewallpaper}, {R.id.startbtn, R.string.dance},
                {R.id.backgroundbtn, R.string.background}};
        for (int[] b : buttons) {
            assertEquals(m.getString(b[1]), ((Button) m.findViewById(b[0])).getText().toString());
        }
        // ball07 starts collapsed to zero height; the timed-sequence test reads this height as
        // hidden or shown.
        assertEquals(0, m.findViewById(R.id.ball07).getLayoutParams().height);
    }

    @Test
    public void backgroundButtonStepsWrapsAndIsSavedForTheNextStart() {
        // The saved value is a zero-based index: "5" shows background6, and four presses go 6, 7,
        // 0, 1 over eight backgrounds, so "1" and background2 are expected at the end.
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(main.SETTING_INFO, Context.MODE_PRIVATE)
                .edit().putString(main.BACKGROUNDNO, "5").commit();
        main m = start();
        assertEquals(R.drawable.background6, background(m));
        int[] expected = {R.drawable.background7, R.drawable.background8, R.drawable.background1,
                R.drawable.background2};
        for (int drawable : expected) {
            m.findViewById(R.id.backgroundbtn).performClick();
            assertEquals(drawable, background(m));
        }
        assertEquals("1", m.getSharedPreferences(main.SETTING_INFO, Context.MODE_PRIVATE)
                .getString(main.BACKGROUNDNO, null));
        // A fresh start reads the saved index back and shows background2 again.
        assertEquals(R.drawable.background2, background(start()));
    }

    @Test
    public void liveWallpaperButtonOpensTheChooser() {
        main m = start();
        m.findViewById(R.id.setwpbtn).performClick();
        // Robolectric records intents the activity starts instead of launching them; this takes
        // the next recorded one.
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER,
                shadowOf(m).getNextStartedActivity().getAction());
    }

    /** Where an animation has moved its view 12 s in. */
    static float[] at12s(Animation animation) {
        // Fixed view and parent sizes make relative values in both animations resolve to the same
        // pixels.
        animation.initialize(32, 32, 320, 480);
        // Both animations count from 0 and are read at 12000 ms, whatever time the activity's own
        // animation began.
        animation.setStartTime(0);
        Transformation t = new Transformation();
        animation.getTransformation(12000, t);
        float[] values = new float[9];
        t.getMatrix().getValues(values);
        return values;
    }

    /** Presses Dance: the music plays and each view runs its animation from the given set. */
    static void assertDance(int... anims) {
        main m = start();
        m.findViewById(R.id.startbtn).performClick();
        assertTrue(m.mMediaPlayer.isPlaying());
        int[] views = {R.id.android, R.id.ball01, R.id.ball02, R.id.ball03, R.id.ball04, R.id.ball07,
                R.id.ball05, R.id.ball06};
        for (int i = 0; i < views.length; i++) {
            // The loaded animation is a separate object, so the match is checked by its matrix at
            // 12 s, within 0.01.
            assertArrayEquals(at12s(AnimationUtils.loadAnimation(m, anims[i])),
                    at12s(m.findViewById(views[i]).getAnimation()), 0.01f);
        }
    }

    @Test
    public void danceOnANarrowScreenPlaysTheMusicAndThe03Set() {
        assertDance(R.anim.action03_1, R.anim.action03_2, R.anim.action03_3, R.anim.action03_4,
                R.anim.action03_7, R.anim.action03_7, R.anim.action03_5, R.anim.action03_6);
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    public void danceOnAWideScreenUsesThe07Set() {
        assertDance(R.anim.action07_1, R.anim.action07_2, R.anim.action07_3, R.anim.action07_4,
                R.anim.action07_7, R.anim.action07_7, R.anim.action07_5, R.anim.action07_6);
    }

    @Test
    public void theMusicPlaysThreeTimesThenStops() {
        main m = start();
        m.findViewById(R.id.startbtn).performClick();
        List<MediaPlayer> players = new ArrayList<>();
        // Samples at 0, 1.1, 2.2 and 3.3 s: plays start near 0, 1 and 2 s, so the third player is
        // still current at 3.3 s and the final check at 4.4 s finds it stopped.
        for (int i = 0; i < 4; i++) {
            if (!players.contains(m.mMediaPlayer)) {
                assertTrue(m.mMediaPlayer.isPlaying());
                players.add(m.mMediaPlayer);
            }
            idle(1100);
        }
        assertEquals(3, players.size());
        assertFalse(m.mMediaPlayer.isPlaying());
    }

    /** A second press restarts the timeline: every change is timed from that press. */
    @Test
    public void theTimedSequenceRunsFromTheLastPress() {
        main m = start();
        View dance = m.findViewById(R.id.startbtn);
        dance.performClick();
        // Five seconds into the first run, any timers left from the first press would show up
        // early in the window below.
        idle(5000);
        MediaPlayer first = m.mMediaPlayer;
        dance.performClick();
        assertNotSame(first, m.mMediaPlayer);
        long pressed = SystemClock.uptimeMillis();
        ImageView ball04 = m.findViewById(R.id.ball04);
        View ball07 = m.findViewById(R.id.ball07);
        List<String> changes = new ArrayList<>();
        String state = "";
        // Samples every 20 ms for 33 s, logging only when ball04's image or ball07's visibility
        // changes.
        while (SystemClock.uptimeMillis() - pressed < 33000) {
            idle(20);
            String now = m.getResources().getResourceEntryName(drawableOf(ball04.getDrawable()))
                    + (ball07.getLayoutParams().height == 0 ? " hidden" : " shown");
            if (!now.equals(state)) {
                // Times are floored to 200 ms steps, so a change seen at 17820 ms is logged as
                // 17800.
                changes.add((SystemClock.uptimeMillis() - pressed) / 200 * 200 + " " + now);
                state = now;
            }
        }
        assertEquals(Arrays.asList("0 jbean hidden", "17800 jbean2 hidden", "18200 jbean hidden",
                "23800 jbean shown", "24000 jbean hidden", "24400 jbean shown", "24800 jbean hidden",
                "29800 jbean3 hidden", "30200 jbean hidden"), changes);
    }

    @Test
    public void leavingReleasesTheCurrentPlayerAndStopsTheTimedSequence() {
        ActivityController<main> controller = launch();
        main m = controller.get();
        m.findViewById(R.id.startbtn).performClick();
        // One 1100 ms step passes the first 1000 ms play, so current is the second player, not the
        // first.
        idle(1100);
        MediaPlayer current = m.mMediaPlayer;
        controller.destroy();
        // END is the state the shadow player records after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(current).getState());
        ImageView ball04 = m.findViewById(R.id.ball04);
        // This brings the clock to 17.9 s after the press, inside the 17.8 to 18.2 s jbean2
        // window, so seeing jbean shows the sequence was stopped.
        idle(16800);
        assertEquals(R.drawable.jbean, drawableOf(ball04.getDrawable()));
    }
}

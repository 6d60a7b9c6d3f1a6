/*
 * Robolectric tests for the app's launcher activity. Each test starts it through launch(), sets
 * its private int fields by reflection to put it on a given screen, sends key presses with
 * press(), and reads the fields back with flag() to check which screen flags were switched. The
 * first test checks that every drawable id in the four picture arrays loads, and the last checks
 * that destroying the activity leaves its four timers unable to take new tasks.
 */
package com.free.kk.example.cht.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.ReflectionHelpers.getField;
import static org.robolectric.util.ReflectionHelpers.setField;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class KMOActivityTest {

    /** Starts the activity that the manifest names as the launcher, as Android does. */
    private static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Looks up the ACTION_MAIN/CATEGORY_LAUNCHER entry of this package in the manifest; with
        // flags 0 the call returns null when nothing matches, which the next assertion reports.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no launcher activity in the manifest", launcher);
        // Pins the launcher to KMOActivity, so every test below checks the field names of that
        // class.
        assertEquals(KMOActivity.class.getName(), launcher.activityInfo.name);
        // Makes the intent explicit, so the activity receives the same launch intent that
        // resolution produced.
        intent.setClassName(context, launcher.activityInfo.name);
        // asSubclass throws ClassCastException if the named class is not an Activity, so the
        // failure shows up here rather than inside Robolectric.
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start, resume and makes the activity visible, which is why the
        // first test can expect isResumed().
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Sends only ACTION_DOWN with no matching ACTION_UP; the result is true when the activity
     * consumed the key.
     */
    private static boolean press(Activity activity, int keyCode) {
        return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    private static int flag(Activity activity, String name) {
        // The generic return type is inferred as Integer and then unboxed, so this fails if the
        // named field is missing or does not hold an int.
        return getField(activity, name);
    }

    @Test
    public void launchesOnTheStartMenuWithEveryLessonPicture() throws Exception {
        Activity activity = launch().get();
        assertTrue(activity.isResumed());
        assertFalse(activity.isFinishing());
        assertEquals(1, flag(activity, "start_menu_flag"));

        List<int[]> pictures = new ArrayList<>();
        // Every id from the two 2-D arrays and the two 1-D arrays goes into one list, so a single
        // loop checks them all.
        Collections.addAll(pictures, (int[][]) getField(activity, "operate_background_pic"));
        Collections.addAll(pictures, (int[][]) getField(activity, "chapter_background_pic"));
        pictures.add(getField(activity, "explain_background_pic"));
        pictures.add(getField(activity, "illustration_background_pic"));
        for (int[] row : pictures) {
            for (int id : row) {
                // getResourceName builds the failure message and also throws for an unknown id, so
                // a bad id fails the test either way.
                assertNotNull(activity.getResources().getResourceName(id), activity.getDrawable(id));
            }
        }
    }

    @Test
    public void backOnTheStartMenuOpensTheExitDialog() throws Exception {
        Activity activity = launch().get();
        // Counters are preset to values other than 1, so the assertions below show that back
        // resets them; for example, 15 becomes 1.
        setField(activity, "game_exit_fade_in_count", 15);
        setField(activity, "game_exit_first_flag", 0);

        assertTrue(press(activity, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        assertEquals(0, flag(activity, "start_menu_flag"));
        assertEquals(1, flag(activity, "game_exit_flag"));
        assertEquals(1, flag(activity, "game_exit_fade_in_count"));
        assertEquals(1, flag(activity, "game_exit_first_flag"));
    }

    @Test
    public void backOrMenuElsewhereReturnsToTheStartMenu() throws Exception {
        String[] screens = {"operate_menu_flag", "chapter_menu_flag", "music_menu_flag", "game_exit_flag",
                "marker_menu_flag", "recommend_menu_flag", "explain_menu_flag", "illustration_menu_flag"};
        Activity activity = launch().get();
        // Leaves the start menu through the exit dialog, so the loop starts away from the start
        // menu.
        press(activity, KeyEvent.KEYCODE_BACK);
        // Back and menu each get a full pass, and all state is preset again at the start of each
        // pass, so the second pass does not depend on the first.
        for (int keyCode : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MENU}) {
            for (String screen : screens) {
                setField(activity, screen, 1);
            }
            setField(activity, "start_menu_flag", 0);
            setField(activity, "start_first_flag", 0);
            setField(activity, "start_fade_in_count", 15);
            // touch_flag01 is set to 1 so that the key press can be seen clearing it to 0.
            setField(activity, "touch_flag01", 1);

            assertTrue(press(activity, keyCode));
            assertFalse(activity.isFinishing());
            for (String screen : screens) {
                assertEquals(screen, 0, flag(activity, screen));
            }
            assertEquals(1, flag(activity, "start_menu_flag"));
            assertEquals(1, flag(activity, "start_first_flag"));
            assertEquals(1, flag(activity, "start_fade_in_count"));
            assertEquals(0, flag(activity, "touch_flag01"));
        }
    }

    @Test
    public void menuOnTheStartMenuIsSwallowedAndOtherKeysAreNot() throws Exception {
        Activity activity = launch().get();
        setField(activity, "start_fade_in_count", 15);
        // Menu is consumed on the start menu but changes no state: start_fade_in_count stays at 15
        // instead of being reset to 1.
        assertTrue(press(activity, KeyEvent.KEYCODE_MENU));
        assertEquals(1, flag(activity, "start_menu_flag"));
        assertEquals(0, flag(activity, "game_exit_flag"));
        assertEquals(15, flag(activity, "start_fade_in_count"));

        setField(activity, "touch_flag01", 1);
        // A key the activity does not handle is not consumed, and touch_flag01 keeps its preset
        // value of 1.
        assertFalse(press(activity, KeyEvent.KEYCODE_A));
        assertEquals(1, flag(activity, "start_menu_flag"));
        assertEquals(0, flag(activity, "game_exit_flag"));
        assertEquals(1, flag(activity, "touch_flag01"));
    }

    @Test
    public void destroyCancelsAllFourTimers() throws Exception {
        ActivityController<? extends Activity> controller = launch();
        // Drives the full pause, stop and destroy sequence before the timer fields are read.
        Activity activity = controller.pause().stop().destroy().get();
        for (String name : new String[] {"timer01", "timer02", "timer03", "timer04"}) {
            Timer timer = getField(activity, name);
            // java.util.Timer.schedule throws IllegalStateException once the timer is cancelled,
            // so any timer left running would accept the task and fail the test.
            assertThrows(name, IllegalStateException.class, () -> timer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 0));
        }
    }
}

package com.free.kk.example.cht.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KMOActivityTest {

    /** Starts the activity that the manifest names as the launcher, as Android does. */
    private static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no launcher activity in the manifest", launcher);
        assertEquals(KMOActivity.class.getName(), launcher.activityInfo.name);
        intent.setClassName(context, launcher.activityInfo.name);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void launchesOnTheStartMenuWithEveryLessonPicture() throws Exception {
        Activity activity = launch();
        assertTrue(activity.isResumed());
        assertFalse(activity.isFinishing());
        assertEquals(1, (int) getField(activity, "start_menu_flag"));

        List<int[]> pictures = new ArrayList<>();
        Collections.addAll(pictures, (int[][]) getField(activity, "operate_background_pic"));
        Collections.addAll(pictures, (int[][]) getField(activity, "chapter_background_pic"));
        pictures.add(getField(activity, "explain_background_pic"));
        pictures.add(getField(activity, "illustration_background_pic"));
        for (int[] row : pictures) {
            for (int id : row) {
                assertNotNull(activity.getResources().getResourceName(id), activity.getDrawable(id));
            }
        }
    }
}

/*
 * Robolectric tests for InstallApk: an arithmetic check, and a check that installing an existing
 * file starts an activity whose intent carries a content URI, the package-archive type and exactly
 * the read-grant flag, while a deleted file yields false.
 */
package com.rt.euv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class InstallApkTest {
    @Test
    public void add() {
        assertEquals(5, InstallApk.add(2, 3));
    }

    @Test
    public void installApk() throws Exception {
        // Set before the call so the started intent is recorded on this activity's shadow.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        File apk = File.createTempFile("game", ".apk");
        assertTrue(InstallApk.InstallApk(apk.getPath()));
        Intent intent = shadowOf(UnityPlayer.currentActivity).getNextStartedActivity();
        assertEquals("content://com.rt.update.fileprovider/root" + apk.getCanonicalPath(), intent.getDataString());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.getFlags());
        apk.delete();
        // With the file gone, installation must report failure.
        assertFalse(InstallApk.InstallApk(apk.getPath()));
    }
}

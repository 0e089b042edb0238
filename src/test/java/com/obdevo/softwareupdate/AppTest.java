package com.obdevo.softwareupdate;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import store.StoreServer;

/**
 * Runs the app in Robolectric with the store stand-in on a free loopback port; store holds the
 * versions it serves.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * While hold is up, the store holds each answer until hold is counted down, two seconds at most.
     */
    protected volatile CountDownLatch hold = new CountDownLatch(0);
    protected final Map<String, String> store = new HashMap<>() {
        @Override
        public String get(Object key) {
            try {
                hold.await(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return super.get(key);
        }
    };
    private HttpServer server;

    @Before
    public void startStore() throws Exception {
        server = StoreServer.start(0, store);
        System.setProperty("store.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/store/apps/details?id=");
    }

    @After
    public void stopStore() {
        server.stop(0);
    }

    protected AppController app() {
        return (AppController) RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the app as the launcher does: the manifest's launcher activity.
     */
    protected <T extends Activity> T launch() throws Exception {
        return start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /**
     * Starts the activity that the given one started last, as Android would.
     */
    protected <T extends Activity> T next(Activity from) throws Exception {
        return start(Shadows.shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) throws Exception {
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /**
     * Installs a launchable app.
     */
    protected void install(String packageName, String label, String version, boolean system) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = version;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        ShadowPackageManager packageManager = Shadows.shadowOf(app().getPackageManager());
        packageManager.installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        packageManager.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(main, filter);
    }

    /**
     * Runs the main looper until the condition holds, while background work goes on.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Runs the main looper until the task, a store check, has ended and handed on its result.
     */
    protected static void waitFor(AsyncTask<?, ?, ?> task) throws InterruptedException {
        waitFor(() -> task.getStatus() == AsyncTask.Status.FINISHED);
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }
}

/*
 * Application-wide singleton. init stores the application Context in ContextHolder, then builds
 * the Dagger component and starts push, chat, API, database and gallery setup. A static stack
 * records live activities: BaseActivity pushes itself in onCreate and pops itself in onDestroy,
 * and the find, finish and top-activity lookups read that stack. release closes the database
 * session and holder, drops the singleton and clears the stack. After that, getInstance builds a
 * fresh manager, and the stack is recreated on the next push.
 */
package com.talletia.cloudservice.yige.base;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.DatabaseHolder;
import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.di.activity.DaggerApplicationComponent;
import com.talletia.cloudservice.yige.di.AppModule;
import com.talletia.cloudservice.yige.im.ChatManager;
import com.talletia.cloudservice.yige.push.PushHelper;
import com.talletia.cloudservice.yige.transform.GlideImageLoader;
import com.talletia.cloudservice.yige.transform.MoneyFormatter;

import java.io.File;
import java.util.Stack;

/**
 * {@link android.app.Application} 管理类;
 */
public class AppManager {

    /**
     * Created lazily by getInstance and reset to null by release.
     */
    private static AppManager instance;
    private ApplicationComponent component;
    private boolean debuggable = false;
    /**
     * Static, so it outlives AppManager instances. It is null until the first pushActivity and
     * null again after release.
     */
    private static Stack<Activity> activityStack;

    /**
     * Order matters here. The component is built and injected first, push starts only when
     * MoneyFormatter.isSupported() returns true, and the gallery is set up last.
     */
    private void initComponents(Context context) {
        component = DaggerApplicationComponent.builder().appModule(new AppModule(this)).build();
        component.inject(this);
        if (MoneyFormatter.isSupported()) {
            PushHelper.getInstance().initPush(context);
        }
        ChatManager.init(context);
        HrApi.init(context);
        DaoManager.getInstance().init(context);
        initGalleryFinal(context);
    }

    /**
     * 初始化 gallery final
     */
    private void initGalleryFinal(Context context) {
        // The picker title bar uses the gray theme colors and a gray back selector. The function
        // config enables camera, edit, square crop, rotation and preview.
        cn.finalteam.galleryfinal.ThemeConfig
                theme = new cn.finalteam.galleryfinal.ThemeConfig.Builder()
                .setTitleBarBgColor(context.getResources().getColor(R.color.cl_gray_light))
                .setTitleBarTextColor(context.getResources().getColor(R.color.cl_gray_text_regular))
                .setTitleBarIconColor(context.getResources().getColor(R.color.cl_gray_text_regular))
                .setIconBack(R.drawable.selector_tv_navigation_gray)
                .build();
        cn.finalteam.galleryfinal.FunctionConfig functionConfig1 = new cn.finalteam.galleryfinal.FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnableEdit(true)
                .setEnableCrop(true)
                .setEnableRotate(true)
                .setCropSquare(true)
                .setEnablePreview(true)
                .build();
        GlideImageLoader imageLoader = new GlideImageLoader();
        // Edited images go to edit/ and camera shots to photograph/, both under the app's
        // Android/data folder on external storage, and screen transitions run without animation.
        cn.finalteam.galleryfinal.GalleryFinal.init(new cn.finalteam.galleryfinal.CoreConfig.Builder(context, imageLoader, theme)
                .setEditPhotoCacheFolder(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.talletia.cloudservice.yige/edit/"))
                .setTakePhotoFolder(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.talletia.cloudservice.yige/photograph/"))
                .setFunctionConfig(functionConfig1)
                .setNoAnimcation(true)
                .build());
    }

    /**
     * 获取 Context;
     *
     * @return 获取 Context;
     */
    public static Context getContext() {
        return ContextHolder.getContext();
    }

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * The DAO session is closed before the database holder. Afterwards getInstance returns a new
     * AppManager and the activity registry starts empty.
     */
    public void release() {
        DaoManager.getInstance().closeSession();
        DatabaseHolder.close();
        instance = null;
        if (activityStack != null) {
            activityStack.clear();
        }
        activityStack = null;
    }

    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        // Duplicates are kept. Pushing the same activity twice stores it twice, and popActivity's
        // remove takes out only the first match.
        activityStack.add(activity);
    }

    public AppManager() {

    }

    public void init(Context context) {
        ContextHolder.setContext(context);
        initComponents(context);
    }

    public void setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    public ApplicationComponent getComponent() {
        return component;
    }

    public void popActivity(Activity activity) {
        // Does nothing when the stack is missing or empty, or when the activity is null.
        if (activityStack != null && !activityStack.isEmpty() && activity != null) {
            activityStack.remove(activity);
        }
    }

    public Activity getTopActivity() {
        // Returns null only when no stack exists. A stack that exists but is empty makes
        // lastElement throw NoSuchElementException.
        return activityStack == null ? null : activityStack.lastElement();
    }

    public void finishTopActivityOf(Class<?> clz) {
        if (activityStack != null) {
            Activity activity = null;
            // The loop keeps overwriting, so the last match wins: the most recently pushed
            // instance of exactly this class (subclasses don't match). With no match,
            // finishActivity receives null and does nothing.
            for (Activity item : activityStack) {
                if (item.getClass().equals(clz)) {
                    activity = item;
                }
            }
            finishActivity(activity);
        }
    }

    public Activity findActivity(Class<?> clz) {
        Activity activity = null;
        if (activityStack != null) {
            // Uses the same last-match rule as finishTopActivityOf. Returns null when nothing
            // matches or no stack exists.
            for (Activity item : activityStack) {
                if (item.getClass().equals(clz)) {
                    activity = item;
                }
            }
        }
        return activity;
    }

    public void finishActivity(Activity activity) {
        if (activity != null && activityStack != null) {
            // The activity leaves the registry before finish, so the popActivity call that later
            // comes from onDestroy finds nothing to remove.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void finishAllActivities() {
        if (activityStack != null) {
            // finish only schedules destruction, so entries stay in place while the loop walks
            // them by index. The stack is cleared once at the end, and the later onDestroy pops
            // are no-ops.
            final int size = activityStack.size();
            for (int i = 0; i < size; i++) {
                if (null != activityStack.get(i)) {
                    activityStack.get(i).finish();
                }
            }
            activityStack.clear();
        }
    }

    /**
     * Logs the chat session out through ChatManager.logout2 and resumes push with the stored
     * context. It then runs BackgroundTask on a new thread, so that work does not block the
     * caller.
     */
    public void initBackgroundServices() {
        ChatManager.logout2();
        PushHelper.getInstance().resumePush(getContext());
        new Thread(new BackgroundTask(this)).start();
    }

    public boolean isDebuggable() {
        return debuggable;
    }
}

/*
 * Sets up process-wide services when the app starts: Umeng push handlers and feedback, HrApi, the
 * database manager, then the Dagger AppComponent and the GalleryFinal picker. The instance and its
 * context are kept in static fields so other code can reach them through getInstance and
 * getContext. It also keeps a static stack of open activities. pushActivity fills the stack, and
 * finishActivity, removeActivity, finishAllActivities and exitApp finish and drop its entries.
 * onTerminate closes the database session and then the holder.
 */
package com.talletia.cloudservice.yige.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import cn.finalteam.galleryfinal.ThemeConfig;

import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.push.FeedbackPush;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.util.GalleryImageLoader;

import java.util.Stack;

// 继承Application 类
public class BaseApplication extends Application {

    /**
     * Assigned in onCreate before any other setup runs.
     */
    private static BaseApplication instance;
    /**
     * Assigned only inside initComponents, so getContext returns null until that step has run.
     */
    private static Context appContext;
    /**
     * Created lazily by the first pushActivity; while it is null, finishActivity does nothing.
     */
    private static Stack<Activity> activityStack;
    private com.talletia.cloudservice.yige.injector.component.AppComponent appComponent;

    /**
     * Umeng消息点击事件
     */
    UmengNotificationClickHandler notificationClickHandler = new AppNotificationClickHandler(this);
    /**
     * Umeng消息处理事件 *
     */
    UmengMessageHandler messageHandler = new AppMessageHandler(this);

    public static BaseApplication getInstance() {
        if (instance == null) {
            instance = new BaseApplication();
        }
        return instance;
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * Dagger组件初始化
     */
    private void initComponents() {
        appComponent = com.talletia.cloudservice.yige.injector.component.DaggerAppComponent.builder()
                .appModule(new com.talletia.cloudservice.yige.injector.module.AppModule(this)).build();
        //将自身注入自己的AppComponent中,这样用到的注解的时候才能执行@Inject注解
        appComponent.inject(this);
        //创建数据库
        com.talletia.cloudservice.yige.data.cache.db.DaoManager.getInstance().init(this);
        // appContext has to be assigned before initGalleryFinal, which reads its colors through
        // appContext.getResources(); with this line moved below that call, those lookups would hit
        // a null context.
        appContext = this;
        //GalleyFinal初始化
        initGalleryFinal();
    }

    /**
     * Configures the shared GalleryFinal picker with a white title bar and primary-color text and
     * icons. Camera, edit, square crop, rotate and preview are enabled, animation is off, and
     * images load through GalleryImageLoader.
     */
    private void initGalleryFinal() {
        ThemeConfig themeConfig = new ThemeConfig.Builder()
                .setTitleBarBgColor(appContext.getResources().getColor(R.color.white))
                .setTitleBarTextColor(appContext.getResources().getColor(R.color.theme_color_primary))
                .setTitleBarIconColor(appContext.getResources().getColor(R.color.theme_color_primary))
                .setIconBack(R.drawable.gf_ic_error)
                .build();

        cn.finalteam.galleryfinal.FunctionConfig functionConfig = new cn.finalteam.galleryfinal.FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnableEdit(true)
                .setEnableCrop(true)
                .setEnableRotate(true)
                .setCropSquare(true)
                .setEnablePreview(true)
                .build();
        GalleryImageLoader imageLoader = new GalleryImageLoader();
        cn.finalteam.galleryfinal.GalleryFinal.init(new cn.finalteam.galleryfinal.CoreConfig.Builder(getApplicationContext(), imageLoader, themeConfig)
                .setFunctionConfig(functionConfig)
                .setNoAnimcation(true)
                .build());
    }

    /**
     * 获取AppComponent.
     */
    public com.talletia.cloudservice.yige.injector.component.AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * 增加activity
     *
     * @param activity the activity to add to the stack.
     */
    public void pushActivity(Activity activity) {
        // Duplicates are allowed: the same activity pushed twice occupies two slots.
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    /**
     * activity出栈
     */
    public void finishActivity(Class<?> cls) {
        Activity activity = null;
        if (activityStack != null) {

            // The loop does not stop at the first match, so with several instances of cls the last
            // one found, the most recently pushed, is chosen; e.g. stack [A1, B, A2] with cls A
            // finishes only A2. If none matches, activity stays null and removeActivity ignores
            // it.
            for (Activity aActivityStack : activityStack) {
                if (aActivityStack.getClass().equals(cls)) {
                    activity = aActivityStack;
                }
            }
            removeActivity(activity);
        }
    }

    /**
     * 移除Activity
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            // Stack.remove(Object) drops only the first occurrence, so an activity pushed twice
            // leaves one entry behind after this call.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 清空栈里面的所有activity
     */
    public void finishAllActivities() {
        // Finishes each non-null entry by index, then empties the stack in one clear instead of
        // removing entries inside the loop.
        final int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            if (activityStack.get(i) != null)
                activityStack.get(i).finish();
        }
        activityStack.clear();
    }

    /**
     * 清空栈里面的所有activity并注销统计账号
     */
    public void exitApp() {
        // Exceptions while finishing are printed and swallowed so the Umeng profile sign-off below
        // still runs.
        try {
            finishAllActivities();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MobclickAgent.onProfileSignOff();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        //友盟消息推送初始化
        PushAgent mPushAgent = PushAgent.getInstance(this);
        FeedbackPush.getInstance(this).init(true);
        //设置Umeng消息处理事件
        mPushAgent.setMessageHandler(messageHandler);
        //设置Umeng消息点击事件
        mPushAgent.setNotificationClickHandler(notificationClickHandler);

        com.talletia.cloudservice.yige.data.api.HrApi.init(this);
        com.talletia.cloudservice.yige.data.cache.db.DaoManager.getInstance().init(this);
        // Runs after HrApi and DaoManager are initialised; since it is what sets appContext,
        // getContext returns null to anything called earlier in onCreate.
        initComponents();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        //关闭数据库
        com.talletia.cloudservice.yige.data.cache.db.DaoManager.getInstance().closeSession();
        com.talletia.cloudservice.yige.data.cache.db.DatabaseHolder.close();
    }
}

/*
 * Builds the app's dependency graph when the process starts, then sets up analytics, crash
 * reporting, the CharkhoneSdkApp SDK and toast styling. onCreate first stores the application
 * context in a static field. It then builds the core DaggerAppComponent from an AppModule and a
 * NetworkModule, and wraps it in an AppComponent2 exposed as appComponent for view injection.
 * After injection fills the public fields, it links the session to the account API and starts the
 * tracker's services. getAppContext returns null until onCreate has run.
 */
package com.evtedor.wordcup.core;

import android.app.Application;
import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.google.firebase.analytics.FirebaseAnalytics;
import io.fabric.sdk.android.Fabric;
import com.evtedor.wordcup.R;

import net.melsafen.jhub.CharkhoneSdkApp;

import unnamed.AccountApi;
import unnamed.AnalyticsTracker;
import unnamed.AppComponent;
import unnamed.AppComponent2;
import unnamed.AppModule;
import unnamed.ComponentBuilder;
import unnamed.ComponentHolder;
import unnamed.DaggerAppComponent;
import unnamed.NetworkModule;
import dagger.internal.Preconditions;
import unnamed.ToastConfig;
import unnamed.ToastConfigBuilder;
import unnamed.ToastConfigHolder;
import unnamed.UserSession;
import unnamed.ViewInjector;

public class WordcupApplication extends Application {
    public ViewInjector appComponent;
    public AnalyticsTracker analyticsHelper;
    public AccountApi accountApi;
    public UserSession userSession;
    private AppComponent coreComponent;

    /**
     * Set at the start of onCreate so code that holds no Context, such as MyRetrofitErrorHandler,
     * can still reach resources.
     */
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        ComponentBuilder componentBuilder = DaggerAppComponent.builder();
        componentBuilder.appModule = Preconditions.checkNotNull(new AppModule(this));
        componentBuilder.sessionModule = Preconditions.checkNotNull(new NetworkModule());
        if (componentBuilder.appModule == null) {
            throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
        }
        if (componentBuilder.sessionModule == null) {
            componentBuilder.sessionModule = new NetworkModule();
        }
        // The core component must exist before AppComponent2 is built, because the holder below
        // takes it as its dependency.
        coreComponent = new DaggerAppComponent(componentBuilder, (byte) 0);
        ComponentHolder componentHolder = AppComponent2.builder();
        componentHolder.appComponent = Preconditions.checkNotNull(coreComponent);
        if (componentHolder.appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        appComponent = new AppComponent2(componentHolder, (byte) 0);

        // Injection fills userSession, accountApi and analyticsHelper; the lines below read those
        // fields and would fail if they ran earlier.
        coreComponent.inject(this);
        // Gives the injected AccountApi to the session so the session's account calls go through
        // it.
        userSession.accountService = accountApi;
        AnalyticsTracker analyticsTracker = this.analyticsHelper;
        // The tracker's Firebase handle is set here rather than by injection, using the context
        // the tracker already holds.
        analyticsTracker.firebaseAnalytics = FirebaseAnalytics.getInstance(analyticsTracker.context);
        Fabric.with(analyticsTracker.context, new Answers(), new Crashlytics());
        // Passes the IABS string array from resources to CharkhoneSdkApp.initSdk.
        CharkhoneSdkApp.initSdk(this, getResources().getStringArray(R.array.IABS));
        ToastConfigBuilder toastConfigBuilder = new ToastConfigBuilder(this);
        toastConfigBuilder.layoutResId = R.layout.layout_toast;
        // Publishes one shared ToastConfig through a static field on ToastConfigHolder, so toasts
        // built from it use layout_toast.
        ToastConfigHolder.config = new ToastConfig(toastConfigBuilder.context, toastConfigBuilder.layoutResId);
    }

    public static Context getAppContext() {
        return appContext;
    }
}

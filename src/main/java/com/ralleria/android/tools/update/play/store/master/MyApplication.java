/*
 * Process start-up stores the ad unit id and this application in static holders, starts ad client
 * initialization through a shared manager, then starts ActivityHelper. The manager's lock guards
 * its initializing and initialized flags and its listener list. A call during initialization only
 * queues the callback, a call after it reads the status, and only the first call does the work.
 */
package com.ralleria.android.tools.update.play.store.master;

import android.app.Application;
import android.os.RemoteException;

import adsclient.AdsInitManager;
import adsclient.BackgroundInitTask;
import adsclient.ClientSettings;
import adsclient.InitStatusObserver;
import adsclient.SecondaryInitTask;

import adsinternal.AdExecutors;
import adsinternal.AdapterFactory;
import adsinternal.AdsLog;
import adsinternal.FlagRegistry;
import adsinternal.InitFlags;

import config.AdConfig;

import helpers.ActivityHelper;
import helpers.AdInitCallback;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        AdConfig.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        ActivityHelper.application = this;
        AdInitCallback initCallback = new AdInitCallback();
        AdsInitManager manager = AdsInitManager.getInstance();
        synchronized (manager.lock) {
            // The labelled block lets the background-thread branch leave with break and skip the
            // fallbacks below.
            done: {
                if (manager.initializing) {
                    manager.listeners.add(initCallback);
                } else if (manager.initialized) {
                    manager.getStatus();
                } else {
                    manager.initializing = true;
                    manager.listeners.add(initCallback);
                    try {
                        manager.ensureService(this);
                        // A RemoteException from these service calls is only logged. Flag loading
                        // and the thread choice still run.
                        manager.service.registerInitObserver(new InitStatusObserver(manager));
                        manager.service.setAdapterFactory(new AdapterFactory());
                    } catch (RemoteException e) {
                        AdsLog.warn("MobileAdsSettingManager initialization failed", e);
                    }
                    FlagRegistry.load(this);
                    // Thread choice: the background flag plus the backgroundInit setting picks the
                    // background executor. Failing that, the secondary flag plus that setting
                    // picks the secondary executor. Every other combination initializes
                    // synchronously on this thread while still holding the manager lock.
                    if ((Boolean) InitFlags.useBackgroundThread.get()) {
                        if ((Boolean) ClientSettings.instance.flags.get(FlagRegistry.backgroundInit)) {
                            AdsLog.debug("Initializing on bg thread");
                            AdExecutors.background.execute(new BackgroundInitTask(manager, this, initCallback));
                            break done;
                        }
                    }
                    if ((Boolean) InitFlags.useSecondaryThread.get()) {
                        if ((Boolean) ClientSettings.instance.flags.get(FlagRegistry.backgroundInit)) {
                            AdExecutors.secondary.execute(new SecondaryInitTask(manager, this, initCallback));
                        } else {
                            AdsLog.debug("Initializing on calling thread");
                            manager.runInitialization(this, initCallback);
                        }
                    } else {
                        AdsLog.debug("Initializing on calling thread");
                        manager.runInitialization(this, initCallback);
                    }
                }
            }
        }
        // Runs after the manager lock is released, whichever branch was taken.
        ActivityHelper.start(false);
    }
}

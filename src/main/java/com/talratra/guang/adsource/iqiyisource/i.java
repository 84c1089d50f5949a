/*
 * Registers the IQIYI ad source with AdSourceRegistry from androidx App Startup. create fills a
 * new AdSourceInfo with the name, the source and loader classes and the version, and then returns
 * true. No dependencies are declared.
 */
package com.talratra.guang.adsource.iqiyisource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdSourceInfo;
import unnamed.AdSourceRegistry;
import unnamed.IqiyiLoader;
import unnamed.IqiyiSource;

public class i implements Initializer<Boolean> {
    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        AdSourceRegistry.register(newAdSourceInfo());
        return true;
    }

    private AdSourceInfo newAdSourceInfo() {
        AdSourceInfo item = new AdSourceInfo();
        item.sourceName = "IQIYI";
        item.sourceClass = IqiyiSource.class;
        item.loaderClass = IqiyiLoader.class;
        item.versionCode = 30001;
        item.versionName = "3.0.0.1";
        return item;
    }
}

/*
 * Registers the CSJ ad source with AdSourceRegistry when androidx App Startup calls create. The
 * registry entry carries the source and loader classes and the version. The empty dependencies
 * list puts no other initializer ahead of this one, and create always returns true.
 */
package com.talratra.guang.adsource.csjsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdSourceInfo;
import unnamed.AdSourceRegistry;
import unnamed.CsjLoader;
import unnamed.CsjSource;

public class C implements Initializer<Boolean> {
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
        item.sourceName = "CSJ";
        item.sourceClass = CsjSource.class;
        item.loaderClass = CsjLoader.class;
        item.versionCode = 30902;
        item.versionName = "3.9.0.2";
        return item;
    }
}

/*
 * Registers the Sigmob ad source with AdSourceRegistry when androidx App Startup calls create. The
 * entry carries the source and loader classes and the version. create returns true and declares no
 * dependencies.
 */
package com.talratra.guang.adsource.sigmobsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdSourceInfo;
import unnamed.AdSourceRegistry;
import unnamed.SigmobLoader;
import unnamed.SigmobSource;

public class s implements Initializer<Boolean> {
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
        item.sourceName = "Sigmob";
        item.sourceClass = SigmobSource.class;
        item.loaderClass = SigmobLoader.class;
        item.versionCode = 30903;
        item.versionName = "3.9.0.3";
        return item;
    }
}

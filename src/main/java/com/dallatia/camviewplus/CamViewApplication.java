package com.dallatia.camviewplus;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.utils.config.ProductFactory;

public class CamViewApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ProductFactory.initProduct();
        Utils.init(this);
    }
}

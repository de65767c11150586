/*
 * Keeps one lazily created shared instance holding the Application passed to init; getApp returns
 * null until init has run.
 */
package com.elrivel.tools;

import android.app.Application;

public class ComTool {
    public static ComTool instance;

    public static ComTool getInstance() {
        if (instance == null) {
            instance = new ComTool();
        }
        return instance;
    }

    private Application app;

    public void init(Application application) {
        app = application;
    }

    public Application getApp() {
        return app;
    }

}

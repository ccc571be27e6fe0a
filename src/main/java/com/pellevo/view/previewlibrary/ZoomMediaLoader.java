/*
 * One shared instance is created when the class loads and keeps the loader passed to init. A later
 * init replaces the earlier loader.
 */
package com.pellevo.view.previewlibrary;

/**
 * 图片预览的加载器入口：应用启动时 init 一次，预览时用它加载图片
 */
public class ZoomMediaLoader {

    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();
    private TestImageLoader loader;

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(TestImageLoader loader) {
        this.loader = loader;
    }
}

package com.pellevo.view.previewlibrary;

/**
 * 图片预览用的加载器，应用启动时交给 ZoomMediaLoader；本工程里还没有调用它的预览页面
 */
public class TestImageLoader {
}

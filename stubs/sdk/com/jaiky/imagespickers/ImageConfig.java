/*
 * Stand-in for the Jaiky image picker (com.jaiky.imagespickers), which no registry serves. Only
 * the members the app calls: the picker's settings, made with a Builder.
 */
package com.jaiky.imagespickers;

import android.view.ViewGroup;

import com.jaiky.imagespickers.container.SimpleImageAdapter;

import java.util.ArrayList;
import java.util.List;

/** How many pictures may be picked, where they are shown and where the result goes. */
public class ImageConfig {

    private ImageLoader imageLoader;
    private boolean mutiSelect;
    private int maxSize = 9;
    private boolean showCamera;
    private List<String> pathList;
    private String filePath = "";
    private int requestCode;
    private SimpleImageAdapter containerAdapter;

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public boolean isMutiSelect() {
        return mutiSelect;
    }

    public int getMaxSize() {
        return mutiSelect ? maxSize : 1;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    /** The caller's list of pictures already picked; the picker replaces its content. */
    public List<String> getPathList() {
        return pathList;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /** The adapter drawing the picked pictures into the container, or null without a container. */
    public SimpleImageAdapter getContainerAdapter() {
        return containerAdapter;
    }

    public static class Builder {

        private final ImageConfig config = new ImageConfig();

        public Builder(ImageLoader imageLoader) {
            config.imageLoader = imageLoader;
        }

        /* The four colours are for the picker's own title bar; the platform's picker draws its own. */

        public Builder steepToolBarColor(int color) {
            return this;
        }

        public Builder titleBgColor(int color) {
            return this;
        }

        public Builder titleSubmitTextColor(int color) {
            return this;
        }

        public Builder titleTextColor(int color) {
            return this;
        }

        public Builder singleSelect() {
            config.mutiSelect = false;
            return this;
        }

        public Builder mutiSelect() {
            config.mutiSelect = true;
            return this;
        }

        public Builder mutiSelectMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        /** Shows the picked pictures in container, rowImageCount to a row, each with a delete mark if isDelete. */
        public Builder setContainer(ViewGroup container, int rowImageCount, boolean isDelete) {
            config.containerAdapter = new SimpleImageAdapter(container, rowImageCount, isDelete);
            return this;
        }

        public Builder pathList(List<String> pathList) {
            config.pathList = pathList;
            return this;
        }

        /** The folder, under the app's cache folder, that picked pictures are copied to. */
        public Builder filePath(String filePath) {
            config.filePath = filePath;
            return this;
        }

        public Builder showCamera() {
            config.showCamera = true;
            return this;
        }

        public Builder requestCode(int requestCode) {
            config.requestCode = requestCode;
            return this;
        }

        public ImageConfig build() {
            if (config.pathList == null) {
                config.pathList = new ArrayList<String>();
            }
            if (config.containerAdapter != null) {
                config.containerAdapter.refreshData(config.pathList, config.imageLoader);
            }
            return config;
        }
    }
}

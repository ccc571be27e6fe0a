/*
 * Stand-in for the Jaiky image picker (com.jaiky.imagespickers), which no registry serves. Only
 * the members the app calls: it draws the picked pictures into a container, a few to a row, and
 * removes one when its delete mark is tapped.
 */
package com.jaiky.imagespickers.container;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaiky.imagespickers.ImageLoader;

import java.util.List;

/** The pictures of a list, drawn as rows of square cells in a container. */
public class SimpleImageAdapter {

    /** Told the position of a picture the user removed from the list. */
    public interface onSimplIemagePathListener {
        void setOnSimplIemagePathListener(int position);
    }

    private final ViewGroup container;
    private final int rowImageCount;
    private final boolean isDelete;
    private List<String> pathList;
    private ImageLoader imageLoader;
    private onSimplIemagePathListener listener;

    public SimpleImageAdapter(ViewGroup container, int rowImageCount, boolean isDelete) {
        this.container = container;
        this.rowImageCount = rowImageCount;
        this.isDelete = isDelete;
    }

    public void setSimplIemagePathListener(onSimplIemagePathListener listener) {
        this.listener = listener;
    }

    /** Shows pathList; a deletion removes the picture from this same list. */
    public void refreshData(List<String> pathList, ImageLoader imageLoader) {
        this.pathList = pathList;
        this.imageLoader = imageLoader;
        draw();
    }

    private void draw() {
        container.removeAllViews();
        Context context = container.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int side = container.getWidth() > 0 ? container.getWidth() / rowImageCount : (int) (96 * density);
        int margin = (int) (4 * density);
        LinearLayout row = null;
        for (int i = 0; i < pathList.size(); i++) {
            if (i % rowImageCount == 0) {
                row = new LinearLayout(context);
                row.setWeightSum(rowImageCount);
                container.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
            }
            FrameLayout cell = new FrameLayout(context);
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(Color.LTGRAY);
            cell.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageLoader.displayImage(context, pathList.get(i), imageView);
            if (isDelete) {
                final int position = i;
                TextView deleteTv = new TextView(context);
                deleteTv.setText("×");
                deleteTv.setTextSize(18);
                deleteTv.setTextColor(Color.WHITE);
                deleteTv.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
                deleteTv.setPadding(margin * 2, 0, margin * 2, 0);
                deleteTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pathList.remove(position);
                        draw();
                        if (listener != null) {
                            listener.setOnSimplIemagePathListener(position);
                        }
                    }
                });
                cell.addView(deleteTv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.setMargins(margin, margin, margin, margin);
            row.addView(cell, params);
        }
    }
}

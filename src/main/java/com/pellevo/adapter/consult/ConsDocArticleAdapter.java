package com.pellevo.adapter.consult;

import android.content.Context;

import com.pellevo.adapter.ArticleListAdapter;

/**
 * Article rows of a consulting doctor's page, bound as in ArticleListAdapter.
 */
public class ConsDocArticleAdapter extends ArticleListAdapter {

    public ConsDocArticleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
}

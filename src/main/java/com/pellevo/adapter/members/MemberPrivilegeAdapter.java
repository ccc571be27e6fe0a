/*
 * Binds MemberTitle items into a BaseQuickAdapter, setting one image and one title per row in the
 * given layout.
 */
package com.pellevo.adapter.members;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Grid of member shortcuts: an image with its title below.
 */
public class MemberPrivilegeAdapter extends BaseQuickAdapter<MemberPrivilegeAdapter.MemberTitle, BaseViewHolder> {

    public MemberPrivilegeAdapter(int layoutResId, List<MemberTitle> data) {
        // The layout must hold views with ids ivMembersTitle and tvMembersTitle, which convert
        // fills.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberTitle item) {
        // Both views are set on every bind, so a recycled row keeps nothing from its last item.
        helper.setImageResource(R.id.ivMembersTitle, item.getImage());
        helper.setText(R.id.tvMembersTitle, item.getTitle());
    }

    /**
     * One shortcut: a drawable resource id and its title.
     */
    public static class MemberTitle {
        /**
         * A drawable resource id passed straight to setImageResource.
         */
        private int image;
        private String title;

        public int getImage() {
            return image;
        }

        public void setImage(int image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

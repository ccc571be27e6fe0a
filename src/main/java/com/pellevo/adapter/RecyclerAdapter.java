/*
 * Builds a doctor detail screen in a single RecyclerView. It shows a header at position 0, then
 * one schedule row per department group, then one introduction row, then one row per user
 * evaluation. getItemViewType works out the row kind from the position and the sizes of
 * mDepartList and mEvaluate, and the create and bind methods switch on that kind. setDepartNames
 * must be called before setDepartLists, because sorting swaps the names together with the lists.
 * The bean must be set before binding, since the header, introduction and single-department rows
 * read it.
 */
package com.pellevo.adapter;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.appNet.parameters.in.DocSchemeResult;
import com.pellevo.appNet.parameters.in.UserRateVo;
import com.pellevo.appNet.parameters.in.YyghYyysVoV2;
import com.pellevo.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are view-type ids and only need to be distinct; TYPE_HEADER also stands for position 0
     * in getItemViewType.
     */
    private static final int TYPE_HEADER = 0;  //头部
    private static final int TYPE_SCHEME = TYPE_HEADER + 1;  //排班
    private static final int TYPE_EVALUATE = TYPE_HEADER + 3;  //评价
    private static final int TYPE_INTRODUCE = TYPE_HEADER + 2;  //介绍

    private static final int INVALID_TABLE_POSITION = -1;  //无效的位置
    /**
     * Number of lines the introduction shows while collapsed.
     */
    private static final int MAX_LINE_COUNT = 3;

    /**
     * Adapter position of the one expanded schedule row; -1 means none has been chosen yet.
     */
    private int mTablePosition = INVALID_TABLE_POSITION;
    private YyghYyysVoV2 bean;
    /**
     * Schedule entries grouped per department and kept sorted by size in descending order; its
     * size decides where the introduction and evaluation rows begin.
     */
    private List<List<DocSchemeResult>> mDepartList = new ArrayList<List<DocSchemeResult>>();
    /**
     * Names parallel to mDepartList by index, so name i labels group i.
     */
    private List<String> mDepartNames;
    private List<UserRateVo> mEvaluate = new ArrayList<>();

    public void setDepartNames(List<String> departNames) {
        if (null == this.mDepartNames) {
            mDepartNames = new ArrayList<>();
        }

        this.mDepartNames = departNames;
    }

    public YyghYyysVoV2 getBean() {
        return bean;
    }

    public void setBean(YyghYyysVoV2 bean) {
        this.bean = bean;
        // The header is at 0 and the introduction at mDepartList.size() + 1, for example position
        // 3 with two departments; both read the bean, so both are refreshed.
        notifyItemChanged(0);
        notifyItemChanged(mDepartList.size() + 1);
    }

    public void setDepartLists(List<List<DocSchemeResult>> departLists) {
        listOrder(departLists);
    }

    /**
     * Bubble-sorts the groups by entry count in descending order, sorting the caller's list in
     * place and mirroring every swap in mDepartNames. For example, sizes [1,3,2] with names
     * [A,B,C] become [3,1,2]/[B,A,C] at j=0, then [3,2,1]/[B,C,A] at j=1, and nothing more
     * changes.
     */
    public void listOrder(List<List<DocSchemeResult>> departLists) {
        // An empty input gets one empty group added, so the screen still shows one schedule row;
        // that row takes its department name from the bean.
        if (departLists.size() == 0) {
            this.mDepartList = departLists;
            mDepartList.add(new ArrayList<DocSchemeResult>());
        } else {
            for (int i = 0; i < departLists.size() - 1; i++) {
                for (int j = 0; j < departLists.size() - 1 - i; j++) {
                    // Groups are swapped only when the left one is strictly smaller, so groups of
                    // equal size keep their order.
                    if (departLists.get(j).size() < departLists.get(j + 1).size()) {
                        List<DocSchemeResult> list1 = departLists.get(j);
                        List<DocSchemeResult> list2 = departLists.get(j + 1);

                        String name1 = mDepartNames.get(j);
                        String name2 = mDepartNames.get(j + 1);

                        // Removing and then re-adding at the same index replaces the element, so
                        // these four calls swap the pair.
                        departLists.remove(j);
                        departLists.add(j, list2);
                        departLists.remove(j + 1);
                        departLists.add(j + 1, list1);

                        mDepartNames.remove(j);
                        mDepartNames.add(j, name2);
                        mDepartNames.remove(j + 1);
                        mDepartNames.add(j + 1, name1);
                    }
                }
            }
            this.mDepartList = departLists;
        }
    }

    public void setEvaluate(List<UserRateVo> evaluate) {
        // The number of evaluations changes getItemCount, so the whole data set is refreshed.
        this.mEvaluate = evaluate;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_HEADER:
                holder = new HeadViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.include_doc_scheme_header, parent, false));
                break;
            case TYPE_SCHEME:
                holder = new SchemeViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_doc_scheme, parent, false));
                break;
            case TYPE_INTRODUCE:
                holder = new IntroduceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_introduce, parent, false));
                break;
            case TYPE_EVALUATE:
                holder = new EvaluateViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_doc_evaluate, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                bindHeadViewHolder((HeadViewHolder) holder);
                break;
            case TYPE_SCHEME:
                bindSchemeViewHolder((SchemeViewHolder) holder, position);
                break;
            case TYPE_INTRODUCE:
                bindIntroduceViewHolder((IntroduceViewHolder) holder);
                break;
            case TYPE_EVALUATE:
                bindEvaluateViewHolder((EvaluateViewHolder) holder, position);
                break;
        }

    }

    private void bindIntroduceViewHolder(final IntroduceViewHolder holder) {
        if (!TextUtils.isEmpty(bean.getYsjs())) {
            holder.introduceTv.setText(bean.getYsjs());
        } else {
            holder.introduceTv.setText("暂无");
        }

        // 医生简介超过三行，才需要显示提示
        if (holder.layoutListener != null) {
            // Removing the listener added on the previous bind keeps a reused holder from running
            // several listeners on each layout.
            holder.introduceTv.removeOnLayoutChangeListener(holder.layoutListener);
        }
        // The line count is only known after layout, so the check runs on every layout pass. The
        // listener is stored in the holder so the next bind can remove it.
        holder.introduceTv.addOnLayoutChangeListener(holder.layoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int numberOfAllLines = holder.introduceTv.getLayout().getLineCount();
                //获取文本布局中末行被省略的字符数，如果>0说明发生了折叠
                int numberOfEllipsis = numberOfAllLines > 0 ? holder.introduceTv.getLayout().getEllipsisCount(numberOfAllLines - 1) : 0;
                //行数超过三行或存在省略，那么文本则发生了折叠
                if (numberOfAllLines > MAX_LINE_COUNT || numberOfEllipsis > 0) {
                    holder.rowIndicator.setVisibility(View.VISIBLE);
                } else {
                    holder.rowIndicator.setVisibility(View.GONE);
                }
            }
        });

        // 医生简介超过三行，才需要显示提示
        if (holder.introduceTv.getLineCount() > MAX_LINE_COUNT) {
            // Shows the arrow at once if the text was already laid out; before layout getLineCount
            // returns 0, and the listener makes the decision instead.
            holder.rowIndicator.setVisibility(View.VISIBLE);
        }

        holder.rowIndicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the arrow by another 180 degrees.
                rotateView(v);

                // Text that is expanded (more than 3 max lines) collapses to 3 lines with a
                // trailing ellipsis; collapsed text expands without limit. That ellipsis is what
                // getEllipsisCount in the listener detects.
                if (holder.introduceTv.getMaxLines() > MAX_LINE_COUNT) {
                    holder.introduceTv.setMaxLines(MAX_LINE_COUNT);
                    holder.introduceTv.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    holder.introduceTv.setMaxLines(Integer.MAX_VALUE);
                    holder.introduceTv.setEllipsize(null);
                }
            }
        });
    }

    private void bindEvaluateViewHolder(EvaluateViewHolder holder, int position) {
        // Skips the header, the schedule rows and the introduction; with two departments,
        // positions 4, 5 and so on map to evaluations 0, 1 and so on.
        UserRateVo evaluate = mEvaluate.get(position - mDepartList.size() - 2);
        // Only the first evaluation row shows the section title.
        if (position == mDepartList.size() + 2) {
            holder.evaluateTv.setVisibility(View.VISIBLE);
        } else {
            holder.evaluateTv.setVisibility(View.GONE);
        }

        holder.accessContentTv.setText(evaluate.getRateContent());
        holder.patNameTv.setText(evaluate.getHzxm());
        // A null date is cleared so a reused row does not show an old date.
        if (evaluate.getRateTime() != null) {
            holder.accessDateTv.setText(evaluate.getRateTime());
        } else {
            holder.accessDateTv.setText("");
        }
        // The average score string is parsed as a whole number for the rating bar.
        holder.scoreRating.setRating(Integer.parseInt(evaluate.getAvgScore()));
    }

    private void bindSchemeViewHolder(SchemeViewHolder holder, final int position) {
        // With a single group the label comes from the bean, which also covers the empty
        // placeholder group. Otherwise schedule rows start at position 1, so position - 1 indexes
        // the names.
        if (mDepartList.size() == 1) {
            holder.departmentTv.setText(bean.getKsmc());
        } else {
            holder.departmentTv.setText(mDepartNames.get(position - 1));
        }

        // Each bind builds a fresh 7-column vertical grid and a new SchemeTableAdapter for this
        // row's group.
        holder.schemeRecycler.setLayoutManager(new StaggeredGridLayoutManager(7, StaggeredGridLayoutManager.VERTICAL));
        holder.schemeRecycler.setItemAnimator(new DefaultItemAnimator());
        SchemeTableAdapter adapter = new SchemeTableAdapter();
        adapter.setList(mDepartList.get(position - 1));
        holder.schemeRecycler.setAdapter(adapter);
        holder.expandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped row becomes the expanded one. The refresh covers positions 1 through
                // size + 1, so every schedule row updates its open or closed state.
                mTablePosition = position;
                notifyItemRangeChanged(1, mDepartList.size() + 1);
            }
        });
        // The first schedule row bound while nothing is expanded claims the expansion, so one
        // table is open from the start. Each other row is collapsed and shows its expand arrow.
        if (mTablePosition < 0) {
            holder.rowIndicator.setVisibility(View.GONE);
            holder.schemeLayout.setVisibility(View.VISIBLE);
            mTablePosition = position;
        } else if (mTablePosition == position) {
            holder.rowIndicator.setVisibility(View.GONE);
            holder.schemeLayout.setVisibility(View.VISIBLE);
        } else {
            holder.rowIndicator.setVisibility(View.VISIBLE);
            holder.schemeLayout.setVisibility(View.GONE);
        }
    }

    private void bindHeadViewHolder(HeadViewHolder holder) {
        // No image request is made for an empty photo value.
        if (!TextUtils.isEmpty(bean.getYstp())) {
            BitmapMgr.loadSmallBitmap(holder.headIv, bean.getYstp(), R.drawable.default_head_pat);
        }
        holder.docNameTv.setText(bean.getYsxm());
        holder.zcTv.setText(bean.getYszc());
        holder.hosTv.setText(bean.getYymc());
    }

    @Override
    public int getItemCount() {
        // Department rows, plus header and introduction, plus evaluations; for example, 2
        // departments and 3 evaluations give 7 rows.
        return mDepartList.size() + 2 + mEvaluate.size();
    }

    /**
     * 根据位置判断显示的item类型
     */
    @Override
    public int getItemViewType(int position) {
        int headerSize = 1;
        int introduceSize = 1;

        // With 2 department groups: 0 is the header, 1 and 2 are schedules, 3 is the introduction,
        // and 4 onward are evaluations.
        return position == TYPE_HEADER ? TYPE_HEADER : position < mDepartList.size() + headerSize ? TYPE_SCHEME :
                position == mDepartList.size() + introduceSize ? TYPE_INTRODUCE : TYPE_EVALUATE;
    }

    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView headIv;
        public TextView docNameTv;
        public TextView zcTv;
        public TextView hosTv;

        public HeadViewHolder(View itemView) {
            super(itemView);
            headIv = (RoundImageView) itemView.findViewById(R.id.doc_pic_iv);
            docNameTv = (TextView) itemView.findViewById(R.id.doc_name_tv);
            zcTv = (TextView) itemView.findViewById(R.id.zc_tv);
            hosTv = (TextView) itemView.findViewById(R.id.hos_dept_tv);
        }
    }

    public static class SchemeViewHolder extends RecyclerView.ViewHolder {
        TextView departmentTv;
        ImageView rowIndicator;
        RecyclerView schemeRecycler;
        View schemeLayout;
        View expandLayout;

        public SchemeViewHolder(View itemView) {
            super(itemView);
            schemeRecycler = (RecyclerView) itemView.findViewById(R.id.doc_scheme_rv);
            departmentTv = (TextView) itemView.findViewById(R.id.department_tv);
            rowIndicator = (ImageView) itemView.findViewById(R.id.row_indicator_iv);
            schemeLayout = itemView.findViewById(R.id.scheme_layout);
            expandLayout = itemView.findViewById(R.id.expand_rl);
        }
    }

    public static class IntroduceViewHolder extends RecyclerView.ViewHolder {
        TextView introduceTv;
        ImageView rowIndicator;
        /**
         * The layout listener added on the last bind, kept so the next bind can detach it.
         */
        View.OnLayoutChangeListener layoutListener;

        public IntroduceViewHolder(View itemView) {
            super(itemView);

            introduceTv = (TextView) itemView.findViewById(R.id.doc_introduce_tv);
            rowIndicator = (ImageView) itemView.findViewById(R.id.row_indicator_iv);
        }
    }

    public static class EvaluateViewHolder extends RecyclerView.ViewHolder {
        TextView evaluateTv;
        TextView patNameTv;
        TextView accessDateTv;
        RatingBar scoreRating;
        TextView accessContentTv;

        public EvaluateViewHolder(View itemView) {
            super(itemView);

            evaluateTv = (TextView) itemView.findViewById(R.id.doc_evaluate_tv);
            patNameTv = (TextView) itemView.findViewById(R.id.pat_name_tv);
            accessDateTv = (TextView) itemView.findViewById(R.id.access_date_tv);
            scoreRating = (RatingBar) itemView.findViewById(R.id.evaluate_score_rating);
            accessContentTv = (TextView) itemView.findViewById(R.id.access_content_tv);
        }
    }

    /**
     * Rotates relative to the current angle. Clicks are disabled while the animation runs, so a
     * quick second tap cannot start an overlapping rotation; they are enabled again on end or
     * cancel.
     */
    public void rotateView(View view) {
        ViewCompat.animate(view)
                .rotationBy(180)
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        view.setClickable(false);
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        view.setClickable(true);
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                        view.setClickable(true);
                    }
                });
    }
}

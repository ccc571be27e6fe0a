/*
 * Shows up to three doctor cards as a swipeable gallery with a card transformer and a dot
 * indicator. onCreateView inflates the layout and keeps the pager and the indicator container.
 * initView must come after it, since it fills the pager from a doctor list and attaches an
 * indicator sized to the number of cards shown.
 */
package com.pellevo.activity.doc.find.fragment;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.base.BaseActivity;
import com.pellevo.adapter.finddoctor.ViewPagerGalleryAdapter;
import com.pellevo.netbook.BookDocVo;
import com.pellevo.pager.base.BaseFragment;
import com.pellevo.view.galleryViewPager.CardTransformer;
import com.pellevo.view.galleryViewPager.ViewPagerIndicator;

import java.util.List;

/**
 * 卡片滑动效果
 */

@SuppressLint("ValidFragment")
public class GalleryDoctorFragment extends BaseFragment {

    private ViewPager mViewPager;
    private LinearLayout mLlIndicator;
    /**
     * Maximum number of cards and indicator dots.
     */
    private int mCount =3;

    public GalleryDoctorFragment() {
    }

    @SuppressLint("ValidFragment")
    public GalleryDoctorFragment(BaseActivity pageActivity) {
        super(pageActivity);
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_disease_gallay, null);
        mViewPager = view.findViewById(R.id.vp_card);
        mLlIndicator = view.findViewById(R.id.llIndicator);
        return view;
    }

    /**
     * A null or empty list leaves the pager without an adapter. A longer list is cut to its first
     * mCount entries, so five doctors show three cards.
     */
    public void initView(List<BookDocVo> list) {
        if(list != null && list.size() != 0) {
            ViewPagerGalleryAdapter adapter = new ViewPagerGalleryAdapter(activity);
            adapter.setNewData(list.size() > mCount ? list.subList(0,mCount) : list);
            mViewPager.setAdapter(adapter);
            // Two pages on each side stay attached, and with clipping off the neighbouring cards
            // are drawn beside the current one.
            mViewPager.setOffscreenPageLimit(2);
            mViewPager.setPageMargin(30);
            mViewPager.setClipChildren(false);
            mViewPager.setPageTransformer(true, new CardTransformer());
            if (adapter.getmData().size() > mCount){
                mViewPager.addOnPageChangeListener(new ViewPagerIndicator(activity, mLlIndicator,mCount));
            }else{
                mViewPager.addOnPageChangeListener(new ViewPagerIndicator(activity, mLlIndicator,adapter.getmData().size()));
            }
        }
    }
}

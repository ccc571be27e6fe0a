/*
 * Wraps a subclass's content view in a full-size RelativeLayout, can stack a loading overlay on
 * top of it, and loads data lazily once the fragment is both created and visible. onCreateView
 * sets the view-created flag. setUserVisibleHint then reaches getData through lazyLoad only while
 * that flag is set, and onActivityCreated covers a fragment that is already visible when it is
 * created. Request results come back through OnBack, which toasts the network or server message
 * and switches the overlay to its failed state; the overlay's retry button calls setReload.
 * onDestroyView clears the flags and drops the cached views.
 */
package com.pellevo.pager.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.common.net.util.RequestBack;
import com.common.utile.ToastUtils;
import com.pellevo.MainApplication;
import com.pellevo.activity.base.BaseActivity;
import com.pellevo.view.LoadingView;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends Fragment implements RequestBack {

	public Activity activity;
	private RelativeLayout rootView = null;
	public MainApplication mainApplication;
	public Unbinder unbinder;
	
	//加载中
	private LoadingView loadingView;
	private boolean isShow; //是否显示加载中
    private boolean isViewCreated;
	private boolean isVisible;
	
	public BaseFragment() {
		super();
	}

	public BaseFragment(BaseActivity activity) {
		super();
		this.activity = activity;
		mainApplication = (MainApplication) activity.getApplication();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
		mainApplication = (MainApplication) activity.getApplication();
	}

	@Override
	@Subscribe
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The flag is set before the early return, so even a cached root view counts as created
        // for lazy loading.
        isViewCreated=true;
		// The root view is kept while the view exists; onDestroyView clears it, so a re-created view
		// runs the subclass onCreateView() again.
		if (rootView != null){
			return rootView;
		}
		rootView = new RelativeLayout(getActivity());
		rootView.addView(onCreateView(), RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// The overlay is built only if setShowLoading(true) ran before the view was created; later
		// calls only toggle an overlay that already exists.
		if (isShow) {
			loadingView = new LoadingView(getActivity());
			loadingView.setLodingAgainRequest(new LodingAgainRequest());
			rootView.addView(loadingView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		}

		return rootView;
	}
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If the hint turns true before any view exists, isVisible stays false and nothing loads;
        // onActivityCreated then makes that load.
        if (isVisibleToUser && isViewCreated) {
            isVisible = true;
            lazyLoad();
        }
        else {
            isVisible = false;
        }
    }

    private void lazyLoad() {
        if (!isVisible || !isViewCreated) {
            return;
        }
        getData();
    }
    public void getData(){

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a fragment that is visible at creation loads here; an offscreen one waits for
        // setUserVisibleHint(true).
        if (getUserVisibleHint()){
            getData();
        }
    }

    // 自定义加载圆圈显示隐藏
	public void setShowLoading(boolean isShow) {
		this.isShow = isShow;
		// Before the overlay exists, only the flag is stored, and it decides at view creation
		// whether the overlay is built at all.
		if (loadingView == null)
			return;
		if (!isShow) {
			loadingView.setLoadingSucceed();
            loadingView.setVisibility(View.GONE);
		} else {
			loadingView.setVisibility(View.VISIBLE);
		}
	}

    public abstract View onCreateView();

	public void setReload(){

	}

	class LodingAgainRequest implements LoadingView.LodingAgainRequest {
		@Override
		public void doRequest() {
			BaseFragment.this.setReload();
		}
		
	}

	@Override
	public void OnBack(int code, Object objDate, String msgWeb, String msgNet) {
		// The network message wins over the server one; when both are empty or null, nothing is
		// shown and the overlay keeps its current state.
		if (!TextUtils.isEmpty(msgNet)) {
			ToastUtils.showToast(msgNet);
			showLoadingFailed();
		} else if (!TextUtils.isEmpty(msgWeb)) {
			ToastUtils.showToast(msgWeb);
			showLoadingFailed();
		}
	}

	/**
	 * Does nothing when no overlay was built, for example when setShowLoading(true) was never
	 * called before the view was created.
	 */
	protected void showLoadingFailed() {
		if (loadingView != null) {
			loadingView.setLoadingFailed();
		}
	}
    @Override
    public void onDestroyView() {
        if (unbinder!=null){
            unbinder.unbind();
        }
        // These flags are cleared so a visibility change while no view exists does not call
        // getData(). rootView and loadingView are dropped so the next view is built afresh.
        isVisible=false;
        isViewCreated=false;
        rootView = null;
        loadingView = null;
        super.onDestroyView();
    }
}

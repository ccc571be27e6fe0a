/*
 * Shows a community page with up to four forum tiles in a header above a pull-to-refresh list of
 * posts. On creation, both parts are filled from cached data saved under "home_forum" and
 * "com_hot", and then the forum list is requested. When that list arrives in onBack, it updates
 * the header and the cache, and only then is the first page of posts requested. A first page of
 * posts replaces the list and its cache, while later pages are appended. Header taps open a forum
 * or the full forum overview, and row taps open a post.
 */
package com.pellevo.pager.main;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.common.utile.DataSave;
import com.common.utile.ToastUtils;
import com.pellevo.activity.MainActivity;
import com.pellevo.activity.base.BaseActivity;
import com.pellevo.activity.community.CommunityPostActiivty;
import com.pellevo.adapter.CommunityAdapter;
import com.pellevo.appNet.manage.CommunityListManager;
import com.pellevo.appNet.manage.CommunityPostManager;
import com.pellevo.appNet.parameters.in.HosBbsForum;
import com.pellevo.appNet.parameters.in.HosBbsPostVo;
import com.pellevo.appNet.parameters.in.Paginator;
import com.pellevo.appNet.source.community.CommunityListData;
import com.pellevo.appNet.source.community.CommunityPostData;
import com.pellevo.pager.base.BasePager;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.LoadMoreList;

import java.util.ArrayList;
import java.util.List;

public class MainPagerCommunity extends BasePager implements View.OnClickListener,
		LoadMoreList.OnRenovationBack, AdapterView.OnItemClickListener {

	private LoadMoreList listLv;

	private CommunityListManager communityListManager;
	private CommunityPostManager communityPostManager;

	private CommunityAdapter adapter;

	/**
	 * layout holds the four header include ids in tile order, and views holds the matching views,
	 * so index i of views lines up with index i of list.
	 */
	private ArrayList<Integer> layout = new ArrayList<Integer>();
	private ArrayList<View> views = new ArrayList<View>();
	
	private String hostId;
	
	/**
	 * Forums shown in the header, in tile order; onClick uses a tile's id as an index into this
	 * list.
	 */
	private List<HosBbsForum>list;

	public MainPagerCommunity(BaseActivity activity,String hostId) {
		super(activity);
		setShowLoading(true);
		this.hostId=hostId;
	}

	@Override
	public View onCreateView() {
		View view = LayoutInflater.from(activity).inflate(
				R.layout.main_page_community, null);

	    listLv = (LoadMoreList) view.findViewById(R.id.list_lv);
	    // The header becomes list position 0, which onItemClick skips when mapping rows to posts.
	    listLv.addHeaderView(initHead());
	    adapter=new CommunityAdapter(activity);
	    listLv.setAdapter(adapter);
	    
	    communityListManager=new CommunityListManager(this);
	    communityPostManager=new CommunityPostManager(this);
	    
	    communityListManager.setData(hostId);
	    communityPostManager.setData(hostId);
	    
	    listLv.setStart(this,(SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout), true);
	    
	    listLv.setOnItemClickListener(this);
	    view.findViewById(R.id.fabbutton).setVisibility(View.GONE);
	    
	    adapter.setData(getHomeHot());
	    
	    list=getHosBbsForum();
	    
	    resetHead(list);
	    
	    // Starts the forum request; the post request only follows once forums arrive, in case 1 of
	    // onBack.
	    setReload();
		return view;
	}

	private View initHead() {
		layout.add(R.id.main_community_one);
		layout.add(R.id.main_community_two);
		layout.add(R.id.main_community_three);
		layout.add(R.id.main_community_four);

		View view = LayoutInflater.from(activity).inflate(
				R.layout.main_page_community_head, null);
		view.findViewById(R.id.main_community_more_tv).setOnClickListener(this);
		for (int i = 0; i < layout.size(); i++) {
			View includeView = view.findViewById(layout.get(i));
			// Each tile's id is replaced by its index 0 to 3, so onClick can use it directly as a
			// position in list; the more link keeps its resource id and is matched first.
			includeView.setId(i);
			includeView.setOnClickListener(this);
			views.add(includeView);
		}
	    
		return view;
	}


	private void resetHead(List<HosBbsForum> list) {
		// With no forums, every tile is hidden and the current list field is left unchanged.
		if(list==null||list.size()==0){
			for(int i=0;i<views.size();i++){
				View view = views.get(i);
				view.setVisibility(View.INVISIBLE);
			}
			return;
		}
		this.list=list;
		for(int i=0;i<views.size();i++){
			View view = views.get(i);
			// Tiles past the end of the list are hidden; with two forums, tiles 0 and 1 show data
			// and tiles 2 and 3 become invisible.
			if(i>list.size()-1){
				view.setVisibility(View.INVISIBLE);
			}else{
				view.setVisibility(View.VISIBLE);
				HosBbsForum bean = list.get(i);
				ImageView iamgeIv=(ImageView) view.findViewById(R.id.homepage_item_img);
				TextView nameTv=(TextView) view.findViewById(R.id.homepage_item_text);
				TextView descTv=(TextView) view.findViewById(R.id.homepage_desc_text);
				BitmapMgr.loadSmallBitmap(iamgeIv, bean.getForumPic(), 0);
				nameTv.setText(bean.getForumName());
				descTv.setText(bean.getForumDesc());
			}
		}
	}
	 
	@Override
	public void onClick(View v) {
		int id=v.getId();
		switch (id) {
		case R.id.main_community_more_tv:
			ActivityUtile.startPlate(list,activity);
			break;
		default:
			HosBbsForum bean = list.get(id);
			ActivityUtile.communityDetails(bean,activity);
			break;
		}
	}

	@Override
	public void onBack(int what, int arg1, int arg2, Object obj) {
		// Codes -1 and 2 end a refresh with failure, 1 carries the forum list, 5 carries a page of
		// posts, and 6 reports a failed post request.
		switch (what) {
		case -1:
			failuer();
			listLv.OnRenovationComplete();
			break;
		case 1:
			CommunityListData communityListData=(CommunityListData) obj;
			list = communityListData.list;
			resetHead(list);
			setShowLoading(false);
			// Posts are requested only after forums succeed, so a forum failure leaves the cached
			// posts on screen.
			communityPostManager.doRequest();
			setHosBbsForum(list);
			break;
		case 2:
			failuer();
			if(obj!=null){
				ToastUtils.showToast(((CommunityListData)obj).msg);
			}
			listLv.OnRenovationComplete();
			break;
		case 5:
			listLv.OnRenovationComplete();
			CommunityPostData postData = (CommunityPostData) obj;
			List<HosBbsPostVo> postList = postData.list;
			Paginator paginator = postData.paginator;
			// Only a first page is cached and passed to the activity; later pages are appended to
			// what is shown.
			if(paginator.isFirstPage()){
				setHomeHot(postList);
				((MainActivity)activity).setHomeHot();
				adapter.setData(postList);
			}else{
				adapter.addData(postList);
			}
			listLv.setisLoadMore(paginator.isHasNextPage());
			break;
		case 6:
			listLv.OnRenovationComplete();
			communityPostManager.onRestPage();
			if(obj!=null){
				ToastUtils.showToast(((CommunityPostData)obj).msg);
			}
			break;

		}
		// Any callback without a payload also shows the generic network error toast, on top of the
		// case-specific handling above.
		if(obj==null){
			ToastUtils.showToast(R.string.toast_network_error);
		}
	}

	@Override
	public void setReload() {
		communityListManager.doRequest();
	}

	@Override
	public void OnRenovationStart() {
		// Load-more fetches the next page of posts only, while pull-to-refresh goes through
		// onRefresh and restarts from the forum list.
		communityPostManager.doNetRequest();
	}

	@Override
	public void onRefresh() {
		setReload();
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		if(adapter.messages.size()==0){
			return;
		}
		if(arg2==0){
			return;
		}
		// Subtracting the header row maps list positions to adapter.messages; for example, arg2 =
		// 3 opens messages.get(2).
		int position = arg2-1;
		if(position>adapter.messages.size()-1){
			return;
		}
		HosBbsPostVo bean = adapter.messages.get(position);
		// The post count is raised locally and handed to mainApplication before the post screen
		// opens with request code 100.
		bean.setPostCount(bean.getPostCount()+1);
		mainApplication.changeCommunity(bean);
		activity.activityForResult(bean, CommunityPostActiivty.class, 100);
	}

	
	public List<HosBbsForum> getHosBbsForum() {
		List<HosBbsForum> adList = (List<HosBbsForum>) DataSave.getObjectFromData("home_forum");
		if (adList == null) {
			adList = new ArrayList<HosBbsForum>();
		}
		// A non-empty cache turns off the loading indicator, since there is already content to
		// show.
		if(adList.size()>0){
			setShowLoading(false);
		}
		return adList;
	}

	public void setHosBbsForum(List<HosBbsForum> adList) {
		DataSave.saveObjToData(adList, "home_forum");
	}
	
	
	public List<HosBbsPostVo> getHomeHot() {
		List<HosBbsPostVo> adList = (List<HosBbsPostVo>) DataSave.getObjectFromData("com_hot");
		if (adList == null) {
			adList = new ArrayList<HosBbsPostVo>();
		}
		if(adList.size()>0){
			setShowLoading(false);
		}
		return adList;
	}

	public void setHomeHot(List<HosBbsPostVo> adList) {
		DataSave.saveObjToData(adList, "com_hot");
	}

	@Override
	public void lodingData() {
		// Reloads the post list from the "com_hot" cache and does nothing before onCreateView has
		// built the adapter.
		if(adapter!=null){
			adapter.setData(getHomeHot());
		}
	}

}

/*
 * Shows the user's saved items as a paged list with pull-to-refresh and load-more; mPagerIndex
 * picks the data source, with 2 using the famous-doctor video manager and adapter and every other
 * value using CollectListDataManager with CollectAdapter. Requests go out from setReload,
 * OnRenovationStart and onRefresh, and all results come back through OnBack, which switches on the
 * request code. Deleting goes OnClick (a row index from the adapter), then the confirm dialog,
 * then onConfirm sending the delete request, then OnBack code 23, where renovationList removes the
 * matching row locally.
 */
package com.pellevo.pager;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.activity.base.BaseActivity;
import com.pellevo.activity.consultation.ConsultDoctorMainActivity;
import com.pellevo.activity.doc.DoctorMainActivity;
import com.pellevo.activity.order.select.HospitalmentActivity;
import com.pellevo.adapter.CollectAdapter;
import com.pellevo.adapter.baseadapter.AdapterInterface;
import com.pellevo.adapter.famousdoctor.CommentFamousDoctorsVideoListAdapter;
import com.pellevo.appNet.manage.CollectDeleteDataManager;
import com.pellevo.appNet.manage.CollectListDataManager;
import com.pellevo.appNet.manage.famous_doctor_manage.CommentFamousDoctorVideoListManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.in.UserFavorite;
import com.pellevo.appNet.parameters.out.VideoCollectRecordVoVo;
import com.pellevo.dialog.DialogInterface;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.NormalDialog;
import com.pellevo.netbook.BookUser;
import com.pellevo.pager.base.BasePager;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.LoadMoreList;

import java.util.List;

public class CollectPager extends BasePager implements
		AdapterView.OnItemClickListener, AdapterInterface, com.pellevo.dialog.DialogInterface, com.pellevo.view.LoadMoreList.OnRenovationBack {

	private CollectAdapter adapter;
	private LoadMoreList dataLv;
	private boolean isFistLoad = true;
	private List<UserFavorite> list;
	private CollectDeleteDataManager collectDeleteManager;
	private CollectListDataManager collectListDataManager;
	private LogingUserBean user;
	private BookUser bookUser;
	private Dialog loadDialog;
	/**
	 * mDelId holds the collect id sent in the last delete request so the row can be found again
	 * when the response arrives; mDelIndexPos is the adapter index passed to OnClick.
	 */
	private int mDelId, mDelIndexPos;
	private NormalDialog normalDialog;
	/**
	 * 2 selects the video list; 1 and DOC_INDEX decide the empty-list toast text and what a row
	 * tap opens.
	 */
	private int mPagerIndex;
	private static final int DOC_INDEX = 3;

	private CommentFamousDoctorVideoListManager doctorVideoListManager;
	private CommentFamousDoctorsVideoListAdapter doctorsVideoListAdapter;

	public CollectPager(BaseActivity activity, int pagerIndex) {
		super(activity);
		this.mPagerIndex = pagerIndex;
	}

	@Override
	public View onCreateView() {
		View view = LayoutInflater.from(activity).inflate(
				R.layout.activity_collect, null);
		findView(view);
		setShowLoading(true);
		isPagerInit = true;
		setReload();
		return view;
	}

	private void findView(View view) {
		dataLv = (LoadMoreList) view.findViewById(R.id.list_lv);
		// The header is added before setAdapter, which older ListView versions require; it also
		// takes list position 0, which onItemClick subtracts.
		initHeaderView();
		if (mPagerIndex != 2) {
			adapter = new CollectAdapter(activity, this, mPagerIndex);
			dataLv.setAdapter(adapter);
		} else {
			doctorsVideoListAdapter = new CommentFamousDoctorsVideoListAdapter(activity, R.layout.item_famous_doctors_video);
			dataLv.setAdapter(doctorsVideoListAdapter);
		}

		// This pager is passed as the OnRenovationBack, so list scrolling and swipe gestures call
		// back into OnRenovationStart and onRefresh.
		dataLv.setStart(this,(SwipeRefreshLayout)view.findViewById(R.id.swipe_refresh_layout),false);
		dataLv.setOnItemClickListener(this);
	}

	public void initHeaderView() {
		View headView = LayoutInflater.from(activity).inflate(
				R.layout.message_listview_headview, null);
		dataLv.addHeaderView(headView);
	}


	@Override
	public void setReload() {
		// The patient id is parsed with Integer.parseInt, so a non-numeric id throws
		// NumberFormatException before any request is sent.
		user = mainApplication.getUser_2();
		bookUser = mainApplication.getBookUser();

		if (mPagerIndex != 2) {
			// Each manager is created once and reused, so its page position carries over between
			// reloads.
			if (collectListDataManager == null) {
				collectListDataManager = new CollectListDataManager(this);
			}
			collectListDataManager.setData(Integer.parseInt(mainApplication
					.getUser_2().getPatientId()), mPagerIndex);
			collectListDataManager.request();
		} else {
			if (doctorVideoListManager == null) {
				doctorVideoListManager = new CommentFamousDoctorVideoListManager(this);
			}
			doctorVideoListManager.setData(Integer.parseInt(mainApplication
					.getUser_2().getPatientId()));
			doctorVideoListManager.request();
		}


	}

	@Override
	public void OnBack(int requestCode, Object data, String msg, String code) {
		if (loadDialog != null) {
			loadDialog.dismiss();
		}
		setShowLoading(false);
		switch (requestCode) {
		case 23:
			renovationList();
			break;
		case 24:
			ToastUtils.showToast(msg);
			break;
		case 300:
		case CommentFamousDoctorVideoListManager.WHAT_COMMENT_FAMOUS_DOCTOR_SUCCEED:
			if (mPagerIndex != 2) {
				list = (List<UserFavorite>) data;

				// A first page replaces the adapter contents and a later page is appended; the
				// empty-list toast appears only for index 1 or 3 and only on the first page.
				if (collectListDataManager.isFirstPage()) {
					if (list == null || list.size() == 0) {
						if (mPagerIndex == 1) {
							ToastUtils.showToast("没有收藏医院");
						}
						if (mPagerIndex == DOC_INDEX) {
							ToastUtils.showToast("没有收藏医生");
						}
					}
					adapter.setList(list);
				}else {
					adapter.appendToList(list);
				}

				// Load-more stays enabled only while the manager reports another page.
				dataLv.setisLoadMore(collectListDataManager.isNextPage());
				dataLv.OnRenovationComplete();
			}else {

				VideoCollectRecordVoVo vo=(VideoCollectRecordVoVo)data;

				if(doctorVideoListManager.isFirstPage()){
					// An empty first page clears rows left over from an earlier load, since
					// addNewData is called with an empty list.
					if((vo.getList()==null||vo.getList().size()==0)&&doctorsVideoListAdapter!=null&&doctorsVideoListAdapter.getCount()>0){
						doctorsVideoListAdapter.clearData();
					}
					doctorsVideoListAdapter.addNewData(vo.getList());
				}else{
					doctorsVideoListAdapter.addData(vo.getList());
				}
				dataLv.setisLoadMore(doctorVideoListManager.isNextPage());
			}
			break;
		case 301:
		case CommentFamousDoctorVideoListManager.WHAT_COMMENT_FAMOUS_DOCTOR_FAILED:
			ToastUtils.showToast(msg);
			if (mPagerIndex != 2) {
				// nextPageBack is called on whichever manager made the request before the failure
				// view is shown.
				collectListDataManager.nextPageBack();
			} else {
				doctorVideoListManager.nextPageBack();
			}
			dataLv.OnRenovationComplete();
			showLoadingFailed();
			break;
		default:
			super.OnBack(requestCode, data, msg, code);
		}
		// Runs for every request code, including those handled by BasePager, so the refresh or
		// load-more indicator always stops.
		dataLv.OnRenovationComplete();
	}

	@Override
	public void OnClick(int index) {
		mDelIndexPos = index;
		if (normalDialog == null)
			normalDialog = DialogUtils.normalDialog(activity, R.string.collect_cancel,
					this);
		normalDialog.show();
	}

	@Override
	public void onConfirm(Object dialog) {
		// The row is taken from adapter.mList using the index saved in OnClick; the wait dialog
		// shown here is dismissed by the next OnBack.
		UserFavorite data = adapter.mList.get(mDelIndexPos);
		if (collectDeleteManager == null) {
			collectDeleteManager = new CollectDeleteDataManager(this);
		}
		if (loadDialog == null) {
			loadDialog = DialogUtils.createWaitingDialog(activity);
		}
		loadDialog.show();
		mDelId = data.getCollectId();
		collectDeleteManager.setData(data.getCollectId(),
				Integer.parseInt(mainApplication.getUser_2().getPatientId()));

		collectDeleteManager.request();

	}

	@Override
	public void onCancel(Object dialog) {

	}

	/**
	 * Finds the first row whose collect id equals mDelId, removes it and refreshes the list; if
	 * nothing matches, the list is left as it was.
	 */
	private void renovationList() {
		if (adapter.mList.size() > 0) {
			for (int i = 0; i < adapter.mList.size(); i++) {
				UserFavorite data = adapter.mList.get(i);
				if (mDelId == data.getCollectId()) {
					adapter.mList.remove(i);
					adapter.notifyDataSetChanged();
					break;
				}
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position counts the header row, so a tap on the first data row (position 1) gives pos 0,
		// and a header tap (-1) is ignored. For index 2 the adapter field is null, so taps do
		// nothing here.
		int pos = position - 1;
		if (adapter != null && pos >= 0 && pos < adapter.mList.size()) {
			UserFavorite bean = adapter.mList.get(pos);
			if (mPagerIndex == 1) {
				ActivityUtile.departList(bean.getBookHos(), activity,
						HospitalmentActivity.class);
			} else if (mPagerIndex == DOC_INDEX) {
				// A service type of "3" opens the consultation screen with the doctor id as a
				// string; any other type opens DoctorMainActivity with department, doctor and
				// hospital ids as extras.
				if ("3".equals(bean.getServiceType())) {
					ActivityUtile.startActivityCommon(ConsultDoctorMainActivity.class, String.valueOf(bean.getBookDocId()), null);
				}else {
					Intent intent = new Intent(activity, DoctorMainActivity.class);
					intent.putExtra("BookDeptId", bean.getBookDept());
					intent.putExtra("BookDocId", bean.getBookDocId());
					intent.putExtra("BookHosId", bean.getBookHosId());
					activity.startActivity(intent);
				}
			}

		}
	}

	@Override
	public void OnRenovationStart() {
		if(mPagerIndex!=2){
			collectListDataManager.nextPage();
		}else{
			doctorVideoListManager.nextPage();
		}
	}

	@Override
	public void onRefresh() {
		if(mPagerIndex!=2){
			collectListDataManager.resetPage();
		}else {
			doctorVideoListManager.resetPage();
		}
	}

	@Override
	public void lodingData() {
		setReload();
	}

	@Override
	public void lodingData(boolean flag) {
		setReload();
	}
}

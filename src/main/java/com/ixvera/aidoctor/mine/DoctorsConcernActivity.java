/*
 * Shows the doctors the user follows as a paged list, loading page 1 on every resume and on
 * pull-to-refresh, and the next page on load-more. All loads go through onReload, which reads the
 * shared page counter, so each trigger sets page before calling it, and a failed load steps page
 * back. Tapping a row opens the doctor details route with that doctor's id as aid.
 */
package com.ixvera.aidoctor.mine;

import android.os.Bundle;
import android.view.View;

import com.ixvera.aidoctor.MineRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.bean.HelpDoctorModel;
import com.ixvera.aidoctor.base.http.MyBasePageListResponse;
import com.ixvera.aidoctor.mine.adapter.DoctorsConcernAdapter;
import com.ixvera.aidoctor.mine.databinding.ActivityDoctorsConcernBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 关注的医生
 */
public class DoctorsConcernActivity extends BaseStateActivity<ActivityDoctorsConcernBinding> {
	/**
	 * One-based page number sent with each request; it is raised before a load-more request and
	 * lowered again if that request fails.
	 */
	private int page = 1;
	private DoctorsConcernAdapter concernAdapter;

	@Override
	protected void initViewsAndEvents() {
		initTitle("关注的医生", Title.BLACK_TITLE);
		concernAdapter = new DoctorsConcernAdapter();
		binding.recycler.setAdapter(concernAdapter);
		// The progress view stays until a response or a failure calls showContentView.
		showProgressView("");
		concernAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
				Bundle bundle = new Bundle();
				bundle.putString("aid", concernAdapter.getItem(position).doctor_id);
				routeActivity("/home/doctor_details", bundle);
			}
		});
		binding.refresh.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				page = 1;
				onReload();
			}
		});
		binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// If this page fails to load, the callbacks lower page again, so the next
				// load-more asks for the same page; for example, a failed page 3 leaves page at 2.
				page++;
				onReload();
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		page = 1;
		onReload();
	}

	@Override
	public void onReload() {
		ProRequest.get(mActivity)
				.setUrl(MineRequestApi.getUrl("/api/m7505/66e293431e61d"))
				.addParam("page", page)
				.build()
				.postAsync(new ICallback<MyBasePageListResponse<HelpDoctorModel>>() {
					@Override
					public void onSuccess(MyBasePageListResponse<HelpDoctorModel> data) {
						if (data.isSucc()) {
							showContentView();
							// Page 1 replaces the whole list and installs the empty view; later
							// pages are appended to it.
							if (page == 1) {
								concernAdapter.setList(data.data.data);
								concernAdapter.setEmptyView(R.layout.layout_information_view_no_data);
							} else {
								concernAdapter.addData(data.data.data);
							}
						} else {
							showContentView();
							toast(data.msg);
							if (page > 1) {
								page--;
							}
						}
						// Both are finished because the callback cannot tell whether a refresh or
						// a load-more started this request.
						binding.refresh.finishRefresh();
						binding.refresh.finishLoadMore();
					}

					@Override
					public void onFail(int code, String msg) {
						binding.refresh.finishRefresh();
						binding.refresh.finishLoadMore();
						if (page > 1) {
							page--;
						}
						showContentView();
						toast(msg);
					}
				});
	}

	@Override
	public void onClickEvent(View view) {

	}
}

/*
 * Drives the profile tab: on each resume it loads the signed-in user's info, shows the name,
 * avatar and city, and shows or hides sections by user group. Each tappable row opens another
 * screen, the city picker saves a new province and city to the server, and the exit row logs out
 * after a confirmation dialog. If no one is logged in on resume, it routes to login instead of
 * loading.
 */
package com.ixvera.aidoctor.mine;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.aidoctor.MineRequestApi;
import com.ixvera.aidoctor.base.BaseStateFragment;
import com.ixvera.aidoctor.base.bean.UserInfo;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.base.interfaces.IDialogListener;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.mine.databinding.FragmentMineBinding;
import com.ixvera.aidoctor.mine.order.AccompanyingOrderActivity;
import com.ixvera.base.pickercity.AddressInfo;
import com.ixvera.base.pickercity.PickerUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;

public class MineFragment extends BaseStateFragment<FragmentMineBinding> {

	@Override
	protected boolean isUseEventBus() {
		return true;
	}

	@Override
	public void lazyInit(View view, Bundle savedInstanceState) {

	}

	@Override
	protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
		addTopMargin(binding.tvTitle, 0);
		binding.tvMyWallet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				routeActivity("/wallet/wallet");
			}
		});
		binding.llUser.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openActivity(MyProfileActivity.class);
			}
		});
		binding.tvHelpRecord.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				routeActivity("/home/help_record");
			}
		});
		binding.tvAccompanyingOrder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openActivity(AccompanyingOrderActivity.class);
			}
		});
		binding.tvLocation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PickerUtil.getInstance().initCityPickerTwo(mActivity, new PickerUtil.OnCityClickListener() {
					@Override
					public void onCityClick(AddressInfo addressInfo) {
						// The label changes as soon as a city is picked, before the save request
						// answers. Both callbacks are empty, so a failed save is not shown, and
						// the label keeps the picked city until the next loadUser overwrites it
						// with the stored address.
						binding.tvLocationCity.setText(addressInfo.proviceName + addressInfo.cityName);
						ProRequest.get(mActivity)
								.setUrl(MineRequestApi.getUrl("/api/m7505/66ea494f98c07"))
								.addParam("province", addressInfo.proviceName)
								.addParam("city", addressInfo.cityName)
								.addParam("district", "")
								.addParam("detail", "")
								.addParam("lng", "")
								.addParam("lat", "")
								.build()
								.postAsync(new ICallback<MyBaseResponse>() {
									@Override
									public void onSuccess(MyBaseResponse data) {

									}

									@Override
									public void onFail(int code, String msg) {

									}
								});
					}
				}).show();
			}
		});

		binding.tvMyDoctor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openActivity(DoctorsConcernActivity.class);
			}
		});
		binding.tvCollection.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openActivity(MyCollectionActivity.class);
			}
		});
		binding.tvSetting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				routeActivity("/settings/settings");
			}
		});
		binding.tvExit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				twoButtonDialog().show("提示",
						"确定退出当前账号？",
						"取消", "确定", new IDialogListener() {
							@Override
							public void rightClick() {
								// Logout runs before the login route is started, so the account is
								// already logged out when the login screen opens.
								showToast("退出成功");
								AccountManger.getInstance().logout();
								routeActivity("/login/login");
								// completion resolves the login route so that getDestination
								// returns its activity class; finishOtherActivities keeps that
								// class and closes every other open activity.
								Postcard postcard = ARouter.getInstance().build("/login/login");
								LogisticsCenter.completion(postcard);
								ActivityUtils.finishOtherActivities((Class) postcard.getDestination());
							}

							@Override
							public void leftClick() {

							}
						});
			}
		});

		// The progress view stays until loadUser's reply or failure calls showContentView.
		showProgressView("");
	}

	/**
	 * The reload path calls loadUser without the login check that onResume performs.
	 */
	@Override
	public void onReload() {
		loadUser();

	}

	/**
	 * Fetches the current user's info; every outcome ends in showContentView, so the progress view
	 * shown at setup is cleared once a reply or a failure arrives.
	 */
	private void loadUser() {
			ProRequest.get(mActivity)
					.setUrl(MineRequestApi.getUrl("/api/m7505/5c78c4772da97"))
					.build()
					.postAsync(new ICallback<MyBaseResponse<UserInfo>>() {
						@Override
						public void onSuccess(MyBaseResponse<UserInfo> data) {
							if (data.isSucc()){
								binding.tvName.setText(data.data.nickname);
								Glide.with(mActivity)
										.load(data.data.avatar)
										.placeholder(R.mipmap.ic_logo)
										.error(R.mipmap.ic_logo)
										.into(binding.civUser);

								binding.tvLocationCity.setText(data.data.address);
								// The "user" group shows llDeft and llTab and hides the exit row;
								// any other group, including a missing one, does the opposite.
								if ("user".equals(data.data.user_group)){
									binding.llDeft.setVisibility(View.VISIBLE);
									binding.tvExit.setVisibility(View.GONE);
									binding.llTab.setVisibility(View.VISIBLE);
								}else {
									binding.llDeft.setVisibility(View.GONE);
									binding.tvExit.setVisibility(View.VISIBLE);
									binding.llTab.setVisibility(View.GONE);
								}
								showContentView();
							}else {
								showContentView();
								showToast(data.msg);
							}
						}

						@Override
						public void onFail(int code, String msg) {
							showContentView();
							showToast(msg);
						}
					});
		}


	@Override
	public void onResume() {
		super.onResume();
		// This check runs on every resume, so returning from another screen such as
		// MyProfileActivity reloads the header, and a logged-out user is sent to login.
		if (AccountManger.getInstance().isLogin()) {
			loadUser();
		} else {
			routeActivity("/login/login");
		}

	}


	@Override
	public void onClickEvent(View view) {

	}

	/**
	 * True when either the GPS or the network location provider is enabled; false only when both
	 * are off.
	 */
	public boolean isLocServiceEnable(Context context) {
		LocationManager locationManager
				= (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		return (gps || network);
	}


}

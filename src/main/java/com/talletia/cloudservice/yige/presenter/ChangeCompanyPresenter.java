/*
 * Builds the home screen's banners and menu from cached permissions and counts, switches the
 * user's company, and then fetches fresh permissions from the server to rebuild the same screen.
 * load reads the local caches and goes straight to loadHomeIndex. changeCompany runs its use case,
 * and on success ChangeCompanyCallback refreshes the company list and calls loadPermissions, whose
 * HomeIndexCallback feeds the server's HomeData back into loadHomeIndex. All output goes to the
 * HomeView, so setView must come before load or any result, and cancel stops both use cases.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.cache.sync.BannerCache;
import com.talletia.cloudservice.yige.data.cache.sync.PermissionCacheManager;
import com.talletia.cloudservice.yige.data.cache.sync.SignCache;
import com.talletia.cloudservice.yige.data.request.HomeConfigRequest;
import com.talletia.cloudservice.yige.data.request.RequestItem;
import com.talletia.cloudservice.yige.data.model.ApprovalCount;
import com.talletia.cloudservice.yige.data.model.HomeData;
import com.talletia.cloudservice.yige.data.model.Permissions;
import com.talletia.cloudservice.yige.mapper.BannerMapper;
import com.talletia.cloudservice.yige.modle.PageItem;
import com.talletia.cloudservice.yige.transform.MenuItemFactory;
import com.talletia.cloudservice.yige.view.contract.HomeView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ChangeCompanyPresenter implements Presenter {

  private HomeView view;
  private UseCase changeCompanyUseCase;
  private UseCase homeIndexUseCase;
  private BannerMapper userRepo;
  private Activity activity;

  @Inject
  public ChangeCompanyPresenter(@Named("changeCompanyUseCase") UseCase changeCompanyUseCase,
                                @Named("homeIndexUseCase") UseCase homeIndexUseCase,
                                BannerMapper userRepo,
                                Activity activity) {
    this.changeCompanyUseCase = changeCompanyUseCase;
    this.activity = activity;
    this.homeIndexUseCase = homeIndexUseCase;
    this.userRepo = userRepo;
  }

	/**
	 * Removal runs from index 8 down to 0, so each removal leaves the lower indices in place;
	 * removing upward would shift later items and drop the wrong ones. The list from
	 * MenuItemFactory must be mutable and hold at least nine items, and index 1 is never removed.
	 * Example: with only notice and bonus off, index 7 is removed and then index 3.
	 */
	private List<PageItem> buildMenu(Permissions permissions, ApprovalCount approvalCount) {
		List<PageItem> items = MenuItemFactory.buildMenuItems(activity);
		// Index 8 goes only when salary query, salary records and office Wi-Fi are all off.
		if (!permissions.salaryQuery
    && !permissions.salaryRecords
    && !permissions.officeWiFi){
			items.remove(8);
		}
		if (!permissions.notice) {
			items.remove(7);
		}
		if (!permissions.performance) {
			items.remove(6);
		}
		if (!permissions.pendingApproval) {
			items.remove(5);
		}
		if (!permissions.apply) {
			items.remove(4);
		}
		if (!permissions.bonus) {
			items.remove(3);
		}
		if (!permissions.salary) {
			items.remove(2);
		}
		if (!permissions.attendance) {
			items.remove(0);
		}

		//设置badge
		for (PageItem pageItem: items) {
			// Badges are set by item type, not position, so removals do not affect them: type 1
			// gets the sign count, type 5 gets the unread approval count, and other types keep
			// their badge.
			switch (pageItem.getType()) {
				case 1:
					pageItem.setBadgeCount(approvalCount.sign);
					break;
				case 5:
					pageItem.setBadgeCount(approvalCount.approvalUnread);
					break;
			}
		}
		return items;
	}

	private void loadHomeIndex(HomeData homeData) {
		// Banners always come from a fresh BannerCache read rather than from homeData, so a server
		// response changes only the menu.
		view.onBannersLoaded(userRepo.toBanners(new BannerCache().load()));

		List<PageItem> pageItems = buildMenu(homeData.permissions, homeData.approvalCount);
    view.showNotices(pageItems);
	}

	public void load() {
		//从本地缓存读取权限和未读数
    HomeData homeData = new HomeData();
    homeData.permissions = new PermissionCacheManager().loadPermissions();
    homeData.approvalCount = new SignCache().load();
    loadHomeIndex(homeData);
	}

  public void setView(HomeView view) {
    this.view = view;
  }

  public void changeCompany(String companyId) {
    changeCompanyUseCase.execute(new ChangeCompanyCallback(activity), companyId);
  }

	public void loadPermissions() {
    HomeConfigRequest homeConfigRequest = new HomeConfigRequest();
    // Gson leaves out null fields by default, so each wanted section gets an empty RequestItem to
    // make it appear in the JSON parameter.
    homeConfigRequest.findPersonPermissions = new RequestItem();
    homeConfigRequest.findWelcome = new RequestItem();
    homeConfigRequest.findNoReadCount = new RequestItem();

    Gson gson = new Gson();
    String param = gson.toJson(homeConfigRequest);
    homeIndexUseCase.execute(new HomeIndexCallback(activity), param);
  }

  private class HomeIndexCallback extends BaseObserver<HomeData> {

    public HomeIndexCallback(Context context) {
      super(context);
    }

    @Override
    public void onNext(HomeData homeData) {
      loadHomeIndex(homeData);
    }
  }

  public void cancel() {
    changeCompanyUseCase.cancel();
		homeIndexUseCase.cancel();
  }

  private class ChangeCompanyCallback extends BaseObserver<Boolean> {

    public ChangeCompanyCallback(Context context) {
      super(context);
    }

    @Override
    public void onStart() {
      super.onStart();
      DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void onNext(Boolean isSuccess) {
      super.onNext(isSuccess);
      if (isSuccess) {
        // The company list is refreshed and permissions are requested again, so the menu is
        // rebuilt for the new company once HomeIndexCallback receives the data.
        view.refreshCompanies();
        loadPermissions();
        view.showDialog(LoadingDialog.LoadingState.STATE_SUCCEED,
                activity.getResources().getString(R.string.change_company_success));
      } else {
        view.showDialog(LoadingDialog.LoadingState.STATE_FAIL,
                activity.getResources().getString(R.string.change_company_fail));
      }
    }
  }
}

/*
 * Drives the main work screen: a company switcher checkbox, an auto-scrolling banner and a
 * four-column grid of pages. The hosting MainActivity is captured in onCreate. initView fits the
 * status bar, injects a ChangeCompanyPresenter and sets up the indicator and grid, and each
 * onResume asks the presenter for data and permissions. The presenter answers through the HomeView
 * callbacks, which fill the banner, post grid updates and rebuild the company list. That list
 * comes from the current user record and the cached employees, and it feeds the CompanySelectPopup
 * that the checkbox opens.
 */
package com.talletia.cloudservice.yige.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseFragment;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.Employee;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeEntity;
import com.talletia.cloudservice.yige.data.cache.sync.DataCacheManager;
import com.talletia.cloudservice.yige.di.activity.DaggerWorkComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ChangeCompanyModule;
import com.talletia.cloudservice.yige.modle.ListItem;
import com.talletia.cloudservice.yige.modle.PageItem;
import com.talletia.cloudservice.yige.modle.RegionInfo;
import com.talletia.cloudservice.yige.presenter.ChangeCompanyPresenter;
import com.talletia.cloudservice.yige.transform.StatusBarUtils;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.activity.WebActivity;
import com.talletia.cloudservice.yige.view.adapter.DividerItemDecoration;
import com.talletia.cloudservice.yige.view.adapter.FirstPageAdapter;
import com.talletia.cloudservice.yige.view.adapter.HorizontalDividerDecoration;
import com.talletia.cloudservice.yige.view.contract.HomeView;
import com.talletia.cloudservice.yige.view.widget.CompanySelectPopup;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import infiniteindicator.InfiniteIndicatorLayout;
import infiniteindicator.indicator.CircleIndicator;
import infiniteindicator.indicator.PageIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WorkFragment extends BaseFragment implements HomeView {

    @Bind(R.id.recycler_page)
    RecyclerView pageRecyclerView;
    @Bind(R.id.indicator_default_circle)
    InfiniteIndicatorLayout bannerLayout;
    @Inject
    ChangeCompanyPresenter presenter;
    @Bind(R.id.change_company)
    CheckBox changeCompany;
    FirstPageAdapter bannerAdapter;
    /**
     * Created by the first successful loadCompanies and reused after that, it stays null if the
     * current user could not be loaded.
     */
    CompanySelectPopup companyPopup;
    /**
     * Set in onCreate, and again in onResume if still null; injection, intents, dialogs and the
     * popup all depend on it.
     */
    MainActivity activity;

    /**
     * Opens WebActivity with the page address and title passed as the url and title extras.
     */
    void openWebPage(String url, String title) {
        Intent i = new Intent();
        i.setClass(activity, WebActivity.class);
        i.putExtra("url", url);
        i.putExtra("title", title);
        startActivity(i);
    }

    private void showBanners(List<RegionInfo> regions) {
        // Old slides are removed first, so a repeated load replaces the banner rather than adding
        // to it.
        bannerLayout.removeSlider();
        for (RegionInfo r : regions) {
            infiniteindicator.slideview.DefaultSliderView slider = new infiniteindicator.slideview.DefaultSliderView(activity);
            // Each slide loads the image named by the region's getProvince value and falls back to
            // the default banner drawable when that value is empty or the load fails.
            slider.image(r.getProvince())
                    .setScaleType(infiniteindicator.slideview.BaseSliderView.ScaleType.CenterCrop)
                    .showImageResForEmpty(R.drawable.lunbo_default)
                    .showImageResForError(R.drawable.lunbo_default)
                    .setOnSliderClickListener(new BannerClickListener(this));
            // Stores the region in the slide's own bundle under this key, keeping each region next
            // to its slide.
            slider.getBundle().putSerializable("BASESLIDERVIEW_VIEW_DATA", r);
            bannerLayout.addSlider(slider);
        }
        CircleIndicator indicator = (CircleIndicator) bannerLayout.getPagerIndicator();
        // The dot radius is 4 dp converted to pixels, for example 8 px at density 2.0.
        indicator.setRadius(4 * getResources().getDisplayMetrics().density);
        bannerLayout.getPagerIndicator().notifyDataSetChanged();
        bannerLayout.notifyDataChange();
        bannerLayout.setInfinite(true);
        // Slides advance every 3000 ms once looping is on.
        bannerLayout.startAutoScroll(3000);
        bannerLayout.setInterval(3000L);
    }

    private void setupPageRecycler() {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        pageRecyclerView.setLayoutManager(layoutManager);
        // Two decorations of size 1 in the same light grey are added, one of each divider type,
        // and showLastDivider also draws them after the final item.
        pageRecyclerView.addItemDecoration(new HorizontalDividerDecoration.Builder(activity)
                .setColor(Color.parseColor("#F7F7F7"))
                .setSize(1)
                .showLastDivider()
                .build());
        pageRecyclerView.addItemDecoration(new DividerItemDecoration.DividerBuilder(activity)
                .setColor(Color.parseColor("#F7F7F7"))
                .setSize(1)
                .showLastDivider()
                .build());
    }

    private void setupBannerIndicator() {
        // showBanners later casts the pager indicator to CircleIndicator, so the view under this
        // id has to be one.
        bannerLayout.setCustomIndicator((PageIndicator) bannerLayout.findViewById(R.id.indicator_circle));
    }

    /**
     * Reads the current user first; any exception there is printed and the method returns, leaving
     * the checkbox and popup unchanged.
     */
    private void loadCompanies() {
        EmployeeEntity e;
        try {
            e = DaoManager.getInstance().loadCurrentUser();
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        DataCacheManager cacheManager = new DataCacheManager();
        List<Employee> companies = cacheManager.load();
        List<ListItem> list = new ArrayList<>();
        ListItem item;
        // Maps each cached Employee to a ListItem, and the company code becomes the id used for
        // matching below.
        for (Employee employee : companies) {
            item = new ListItem();
            item.setCode(employee.getName());
            item.setName(employee.getCompanyLogo());
            item.setType(employee.getCompanyId());
            item.setId(employee.getCompanyCode());
            list.add(item);
        }
        // Finds the first item whose id equals the user's getSalaryRecord value, where -1 means
        // none matched.
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            item = list.get(i);
            if (item.getId().equals(e.getSalaryRecord())) {
                index = i;
                break;
            }
        }
        changeCompany.setText(e.getSalaryQuery());
        // The matched company is marked selected and moved to the top; for example, ids [A, B, C]
        // with B matched become [B, A, C].
        if (index != -1) {
            item = list.remove(index);
            item.setSelected(true);
            list.add(0, item);
        }
        // With no companies the dropdown arrow is cleared and the checkbox is disabled, so it no
        // longer opens the popup.
        if (list.isEmpty()) {
            changeCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            changeCompany.setEnabled(false);
            if (!TextUtils.isEmpty(e.getSalaryRecord())) {
                changeCompany.setText(e.getSalaryQuery());
            }
        } else {
            changeCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.selector_drawable_select_company, 0);
            changeCompany.setEnabled(true);
        }
        // Later loads hand the new list to the existing popup rather than creating another one.
        if (companyPopup == null) {
            companyPopup = new CompanySelectPopup(activity, list);
        } else {
            companyPopup.setCompanies(list);
        }
    }

    private void injectDependencies() {
        // Builds the component from the activity's app component, so activity must already be set,
        // and setView then links the presenter back to this fragment.
        DaggerWorkComponent.builder()
                .appComponent(activity.getComponent())
                .activityModule(new ActivityModule(activity))
                .changeCompanyModule(new ChangeCompanyModule())
                .build()
                .inject(this);
        presenter.setView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    public void initView(View v) {
        StatusBarUtils.fitStatusBar(activity, changeCompany);
        injectDependencies();
        setupBannerIndicator();
        setupPageRecycler();
    }

    @Override
    public void initData() {
        // Builds the company list from local data only, without the presenter.
        loadCompanies();
    }

    @Override
    public void showDialog(LoadingDialog.LoadingState state, String message) {
        activity.showLoading(state, message);
    }

    @Override
    public void onBannersLoaded(List<RegionInfo> regions) {
        bannerLayout.setVisibility(View.VISIBLE);
        showBanners(regions);
    }

    @Override
    public void refreshCompanies() {
        // Rebuilds the company list and popup from the current user and the cache, the same way as
        // the first load.
        loadCompanies();
    }

    @Override
    public void showNotices(List<PageItem> pages) {
        // Posts the grid update to the window's decor view, so it runs later on the UI thread
        // rather than inside this callback.
        activity.getWindow().getDecorView().post(new PageAdapterUpdater(this, pages));
    }

    @OnClick(R.id.change_company)
    public void showChangeCompany() {
        showCompanyPopup(changeCompany);
    }

    public void showCompanyPopup(View anchor) {
        // Does nothing until loadCompanies has created the popup.
        if (companyPopup == null) return;
        // Listeners are attached only on the first open, and later opens reuse them.
        if (!companyPopup.hasListeners()) {
            companyPopup.setItemClickListener(new CompanySelectListener(this));
            companyPopup.setOnDismissListener(new CompanyPopupDismissListener(this));
        }
        companyPopup.show(anchor);
    }

    @Override
    public void refreshMessages() {
        activity.refreshMessages();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // presenter stays null until initView injects it, which is why it is checked here.
        if (presenter != null)
            presenter.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (activity == null)
            activity = (MainActivity) getActivity();
        if (presenter != null) {
            // Every resume reloads screen data and permissions, not only the first one.
            presenter.load();
            presenter.loadPermissions();
        }
    }
}

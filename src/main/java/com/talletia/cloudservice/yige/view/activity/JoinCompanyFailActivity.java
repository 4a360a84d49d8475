/*
 * Screen reached with phone and password intent extras, offering a retry. A retry tap shows a
 * loading dialog and asks the injected CompanyPresenter to load companies for those credentials.
 * The presenter answers through the PagedListView methods. showItems forwards the list and
 * credentials to SelectLoginCompanyActivity and openMain goes to MainActivity, each then closing
 * this screen, while handleLoading shows the presenter's dialog states.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.component.DaggerJoinCompanyComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.CompanyUserModule;
import com.talletia.cloudservice.yige.modle.ItemList;
import com.talletia.cloudservice.yige.modle.ListItem;
import com.talletia.cloudservice.yige.presenter.CompanyPresenter;
import com.talletia.cloudservice.yige.view.contract.PagedListView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

public class JoinCompanyFailActivity extends BaseActivity implements PagedListView {

    @Inject
    CompanyPresenter presenter;

    /**
     * Read from the extras in onCreate, reused on every retry and forwarded to the company
     * selection screen.
     */
    private String phone;

    private String password;

    @Override
    public void showItems(List<ListItem> items) {
        // The list is wrapped in an ItemList so it travels as the single "companyList" extra.
        ItemList itemList = new ItemList();
        itemList.setItems(items);
        Intent intent = new Intent(this, SelectLoginCompanyActivity.class);
        intent.putExtra("companyList", itemList);
        intent.putExtra("phone", phone);
        intent.putExtra("password", password);
        startActivity(intent);
        finish();
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String message) {
        // Dialog states chosen by the presenter are shown through the base class's showLoading.
        showLoading(state, message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_company_fail;
    }

    @Override
    protected void initView() {
        DaggerJoinCompanyComponent.builder().applicationComponent(getComponent()).activityModule(new ActivityModule(this)).lcModule(new CompanyUserModule()).build().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Injects and attaches the presenter before any retry tap can reach it.
        initView();
        ToolbarBuilder.of(this).setBackVisible(true).setTitle(
                getResources().getString(R.string.please_select_register_actor)).apply();
        // A missing extra leaves null here, and that null is what retry passes to loadCompanies.
        phone = getIntent().getStringExtra("phone");
        password = getIntent().getStringExtra("password");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.retry)
    public void retry() {
        DialogManager.getInstance().showLoading(this, null);
        presenter.loadCompanies(phone, password);
    }

    /**
     * Opens MainActivity and closes this screen.
     */
    @Override
    public void openMain() {
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}

/*
 * Collects a company name and a creator name and asks LoginCompanyPresenter to create the company,
 * then reacts to the presenter through the MemberView callbacks. The phone number and password
 * from the launching intent are kept so that submitLogin can log in with them. onCompaniesLoaded
 * forwards them with the company list to the company selection screen. Both navigation callbacks
 * finish this screen, and the presenter is cancelled in onDestroy.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.component.DaggerCreateCompany;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.LoginModule;
import com.talletia.cloudservice.yige.modle.ItemList;
import com.talletia.cloudservice.yige.modle.ListItem;
import com.talletia.cloudservice.yige.presenter.LoginCompanyPresenter;
import com.talletia.cloudservice.yige.view.contract.MemberView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

/**
 * 用来创建公司
 */

public class CreateCompanyActivity extends BaseActivity implements MemberView {

    @Inject
    LoginCompanyPresenter createCompanyPresenter;
    @Bind(R.id.company_name)
    EditText companyName;
    @Bind(R.id.create_name)
    EditText createName;
    /**
     * Copied from the "phone" and "password" extras in onCreate; null when the launcher did not
     * supply them. They are passed unchanged to login and to the next screen.
     */
    private String phoneNumber;
    private String password;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_company;
    }

    @Override
    protected void initView() {
        DaggerCreateCompany.builder()
                .ApplicationComponent(getComponent())
                .ActivityModule(new ActivityModule(this))
                .MemberModule(new LoginModule())
                .build()
                .inject(this);
        createCompanyPresenter.setView(this);
    }

    @OnClick(R.id.complete)
    public void submitCreateCompany() {
        // Checks run in order, so an empty company name is reported before an empty creator name
        // and only one warning shows. The loading dialog opens and the request goes out only when
        // both fields are non-empty.
        if (TextUtils.isEmpty(companyName.getText().toString())) {
            showDialog(LoadingDialog.LoadingState.STATE_WARNING ,
                    getResources().getString(R.string.please_input_company_name));
        } else if (TextUtils.isEmpty(createName.getText().toString())) {
            showDialog(LoadingDialog.LoadingState.STATE_WARNING,
                    getResources().getString(R.string.please_input_create_user__name));
        } else {
            DialogManager.getInstance().showLoading(CreateCompanyActivity.this,null);
            createCompanyPresenter.createCompany(companyName.getText().toString(),
                    createName.getText().toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Injects createCompanyPresenter, which submitCreateCompany and submitLogin call.
        initView();
        BaseActivity.ToolbarBuilder.of(this)
                .setBackVisible(true)
                .setTitle(getResources().getString(R.string.create_company))
                .apply();
        phoneNumber = getIntent().getStringExtra("phone");
        password = getIntent().getStringExtra("password");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against a presenter that was never injected.
        if (createCompanyPresenter != null) {
            createCompanyPresenter.cancel();
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void navigateToMain() {
        Intent intent = new Intent(CreateCompanyActivity.this,MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCompaniesLoaded(List<ListItem> companies) {
        // Wraps the list in ItemList so it travels as a single intent extra.
        ItemList companyList = new ItemList();
        companyList.setItems(companies);
        Intent intent = new Intent(this,SelectLoginCompanyActivity.class);
        intent.putExtra("companyList",companyList);
        intent.putExtra("phone",phoneNumber);
        intent.putExtra("password",password);
        startActivity(intent);
        finish();
    }

    @Override
    public void submitLogin() {
        DialogManager.getInstance().showLoading(CreateCompanyActivity.this,null);
        createCompanyPresenter.login(phoneNumber,password);
    }

    @Override
    public void showDialog(LoadingDialog.LoadingState state, String message) {
        showLoading(state,message);
    }
}

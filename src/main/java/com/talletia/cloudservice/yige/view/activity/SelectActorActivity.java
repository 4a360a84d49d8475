/*
 * Registration step where the user picks an HR or employee role, using the phone and password
 * received in its intent. HR opens CreateCompanyActivity. Employee shows a loading dialog and
 * calls presenter.login. The presenter then answers through showItems, which opens company
 * selection, or through openMainOrJoinFailed. Both answers forward the credentials where needed
 * and finish this screen.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.activity.SelectActorComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.CompanyModule;
import com.talletia.cloudservice.yige.modle.ItemList;
import com.talletia.cloudservice.yige.modle.ListItem;
import com.talletia.cloudservice.yige.presenter.LoginPresenter2;
import com.talletia.cloudservice.yige.view.contract.ListToggleLoadView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

/**
 * 选择注册角色
 */
public class SelectActorActivity extends BaseActivity implements ListToggleLoadView {

    @Bind(R.id.actor_hr)
    CheckBox actorHr;
    @Bind(R.id.actor_employee)
    CheckBox actorEmployee;
    /**
     * Injected in initView, before nextStep can call login.
     */
    @Inject
    LoginPresenter2 presenter;
    /**
     * Read from the intent extras in onCreate and forwarded to every following screen.
     */
    private String phone;
    private String password;

    @Override
    public void showItems(List<ListItem> list) {
        // The list is wrapped in ItemList so it travels as a single "companyList" extra with the
        // credentials.
        ItemList companyList = new ItemList();
        companyList.setItems(list);
        Intent intent = new Intent(this, SelectLoginCompanyActivity.class);
        intent.putExtra("companyList", companyList);
        intent.putExtra("phone", phone);
        intent.putExtra("password", password);
        startActivity(intent);
        finish();
    }

    @Override
    public void openMainOrJoinFailed(boolean joined) {
        // Joined users go to the main screen; otherwise the fail screen receives the credentials.
        // This screen finishes either way.
        if (joined) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            Intent intent = new Intent(this, JoinCompanyFailActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("password", password);
            startActivity(intent);
        }
        finish();
    }

    /**
     * 处理加载的状态
     * @param state   {@link LoadingDialog.LoadingState}
     * @param message Show the message.
     */
    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String message) {
        showLoading(state, message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_actor;
    }

    @Override
    protected void initView() {
        SelectActorComponent.builder().appComponent(getComponent()).activityModule(new ActivityModule(this))
                .companyModule(new CompanyModule()).build().inject(this);
        presenter.setView(this);
    }

    @OnClick(R.id.actor_hr)
    public void selectHr() {
        // Each handler checks its own box and unchecks the other, so at most one role is selected.
        actorHr.setChecked(true);
        actorEmployee.setChecked(false);
    }

    @OnClick(R.id.actor_employee)
    public void selectEmployee() {
        actorHr.setChecked(false);
        actorEmployee.setChecked(true);
    }

    @OnClick(R.id.next_step)
    public void nextStep() {
        // With no role selected, a warning is shown. The HR branch starts company creation without
        // finishing, so back returns here. The employee branch waits on the presenter's callback.
        if (!actorHr.isChecked() && !actorEmployee.isChecked()) {
            showLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_select_a_actor));
        } else if (actorHr.isChecked()) {
            Intent intent = new Intent(this, CreateCompanyActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("password", password);
            startActivity(intent);
        } else {
            DialogManager.getInstance().showLoading(this, null);
            presenter.login(phone, password);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Views are bound before injection. The credentials are read afterwards, which is enough
        // because they are used only on clicks and callbacks.
        initView();
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string.please_select_register_actor)).apply();
        phone = getIntent().getStringExtra("phone");
        password = getIntent().getStringExtra("password");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against the presenter never having been injected.
        if (presenter != null) {
            presenter.unsubscribe();
        }
        ButterKnife.unbind(this);
    }
}

/*
 * Shows one department's contact list. onCreate reads title and departmentId from the intent, sets
 * up the toolbar, slide bar and vertical list, and asks ContactPresenter for the contacts with
 * operation 1. Results come back through showContacts, which creates or refills the adapter,
 * rebuilds the slide bar's letter list and toggles the empty view. Slide bar clicks go to a
 * DepartmentChildSideBarListener holding this activity. getScrollPosition maps a letter to the
 * first visible row whose step id starts with it.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.component.DaggerDepartmentChild;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ApplyInfoBindingModule;
import com.talletia.cloudservice.yige.modle.ApprovalDetail;
import com.talletia.cloudservice.yige.modle.StatusFlags;
import com.talletia.cloudservice.yige.presenter.ContactPresenter;
import com.talletia.cloudservice.yige.view.adapter.ContactListAdapter;
import com.talletia.cloudservice.yige.view.contract.CommentView;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;
import com.talletia.cloudservice.yige.view.widget.SlideBar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 组织架构子列表
 */

public class DepartmentChildActivity extends BaseActivity implements CommentView {

    @Inject
    ContactPresenter departmentPresenter;
    /**
     * Created on the first showContacts call. Later results go through replaceItems instead of
     * a new adapter.
     */
    ContactListAdapter adapter;
    @Bind(R.id.department)
    RecyclerView department;
    @Bind(R.id.slide_bar)
    SlideBar slideBar;
    @Bind(R.id.empty)
    TextView empty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_department_child;
    }

    @Override
    protected void initView() {
        DaggerDepartmentChild.builder()
                .ApplicationComponent(getComponent())
                .ActivityModule(new ActivityModule(this))
                .DepartmentChildModule(new ApplyInfoBindingModule())
                .build()
                .inject(this);
        // Injection must come first, since departmentPresenter is null until inject fills it.
        departmentPresenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        String title = getIntent().getStringExtra("title");
        String departmentId = getIntent().getStringExtra("departmentId");
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).
                setTitle(TextUtils.isEmpty(title) ? getResources().getString(R.string.contact) :
                        title).apply();
        setupSlideBar();
        // A RecyclerView lays out nothing without a layout manager, so it is set before the
        // request whose result creates the adapter.
        department.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        requestDepartment(1,departmentId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (departmentPresenter != null) {
            departmentPresenter.cancel();
        }
        ButterKnife.unbind(this);
    }

    /**
     * Returns the index of the first visible model whose step id begins with spell, or -1 for a
     * null or empty list or no match. Every visible model must be an ApprovalDetail with a
     * non-empty step id. Example: spell "B" over visible step ids "Anna", "Bo", "Ben" returns 1.
     */
    int getScrollPosition(List<StatusFlags> models,String spell) {
        if (models == null || models.isEmpty()) return -1;
        int len = models.size();
        for (int i = 0; i < len; i++) {
            StatusFlags model = models.get(i);
            if (model.isVisible()) {
                ApprovalDetail letterModel = (ApprovalDetail) model;
                String modelSpell = letterModel.getStepId().substring(0,1);
                if (spell.equals(modelSpell)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void setupSlideBar() {
        slideBar.setOnSliderBarClickListener(new DepartmentChildSideBarListener(this));
    }

    @Override
    public void showContacts(List<StatusFlags> models) {
        if (adapter == null) {
            adapter = new ContactListAdapter(models,this);
            department.setAdapter(adapter);
        } else {
            adapter.replaceItems(models);
        }
        updateSlideBar(models);
        // Runs after the adapter holds the new items, since it reads adapter.getItemCount().
        refreshEmptyView();
    }

    public void requestDepartment(int operation,String departmentId) {
        departmentPresenter.loadContacts(operation,departmentId);
    }

    /**
     * Lists under 30 items leave the bar and padding untouched. Otherwise it records each first
     * letter that differs from the previous row's; step ids "Al", "Am", "Bo", "Ca" give A, B, C.
     * Each letter appears once only if rows are grouped by letter.
     */
    private void updateSlideBar(List<StatusFlags> models) {
        if (models == null || models.isEmpty() || models.size() < 30/*少于30条时不处理快速定位栏*/) return;
        List<String> spells = new ArrayList<>();
        int len = models.size();
        boolean success = true;
        for (int i = 0 ; i < len; i++) {
            // A non-visible model stops the scan with success false, which hides the bar and drops
            // the right padding.
            if (!models.get(i).isVisible()) {
                success = false;
                break;
            }
            ApprovalDetail model = (ApprovalDetail) models.get(i);
            if (i == 0) {
                String spell = model.getStepId().substring(0,1);
                spells.add(spell);
            } else {
                String currentSpell = model.getStepId().substring(0,1);
                ApprovalDetail preModel = (ApprovalDetail) models.get(i - 1);
                String preSpell = preModel.getStepId().substring(0,1);
                if (!currentSpell.equals(preSpell)) {
                    spells.add(currentSpell);
                }
            }
        }
        // The bar is shown and given letters only with at least two letters. With one letter only
        // the padding is set, still reserving the bar width when success is true.
        if (spells.size() > 1) {
            slideBar.setVisibility(success ? View.VISIBLE : View.GONE);
            department.setPadding(0,0,success ?
                    getResources().getDimensionPixelSize(R.dimen.department_child_slide_bar_width) :
                    0,0);
            slideBar.setSpells(spells);
        } else {
            department.setPadding(0,0,success ?
                    getResources().getDimensionPixelSize(R.dimen.department_child_slide_bar_width) :
                    0,0);
            return;
        }
    }

    public void refreshEmptyView() {
        // A null adapter counts as empty.
        if (adapter == null || adapter.getItemCount() == 0) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String message) {
        showLoading(state,message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Public entry for re-checking the empty view after items change outside showContacts.
     */
    public void onDataChanged() {
        refreshEmptyView();
    }
}

/*
 * Lets the user pick contacts for a chat action chosen by the integer extra selectGroupList, which
 * is kept in selectMode: 0 starts CreateRongCloudGroupActivity, 1 adds the picks to a group, 2
 * removes them from one, and 3 opens a private chat with one person. Each ApprovalDetail carries a
 * work number in its opinion field, and the filters compare it with the addGroupList extra or with
 * the current user's work number. The inherited selectedPersons list holds the picks.
 * joinSelectedIds and joinSelectedNames turn that list into comma-separated strings for
 * presenter2, whose onConfirm or onCancel callback closes the group info screen and then finishes
 * this one after a delay.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.AppManager;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.Employee2;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeDao;
import com.talletia.cloudservice.yige.di.activity.ActivityComponent2;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.GroupModule;
import com.talletia.cloudservice.yige.modle.ApprovalDetail;
import com.talletia.cloudservice.yige.presenter.GroupMemberPresenter3;
import com.talletia.cloudservice.yige.im.ChatManager;
import com.talletia.cloudservice.yige.view.adapter.SelectedPersonAdapter;
import com.talletia.cloudservice.yige.view.contract.RefreshActionsView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class SelectRongCloudPersonActivity extends SelectNotifyPersonActivity implements RefreshActionsView {
    /**
     * Mode from the selectGroupList extra, 0 when the extra is absent. Value 3 means single
     * selection (see isSingleSelectMode); confirmSelected branches on values 0 to 3 and does
     * nothing for any other value.
     */
    int selectMode;
    /**
     * Injected in onCreate after super.onCreate, so it is null before then; onDestroy checks for
     * null before cancelling it.
     */
    @Inject GroupMemberPresenter3 presenter2;

    @Override protected String getTitleText() {
        return getResources().getString(R.string.select_contact_person);
    }

    /* 展示除自己以外的所有人 */
    final void loadAllExceptSelf() {
        // Any exception while reading the current user's work number is swallowed, and userNo then
        // keeps its initial value for the comparison below.
        String userNo = "";
        try {
            userNo = DaoManager.getInstance().loadCurrentUser().getWorkNo();
        } catch (Exception e) {
        }
        // Working on a fresh list means removing the self entry leaves the adapter's own list
        // untouched.
        List<ApprovalDetail> employees = new ArrayList<>();
        employees.addAll(employeeAdapter.getPersons());
        int selfIndex = -1;
        for (int i = 0; i < employees.size(); i++) {
            if (employees.get(i).getOpinion().equals(userNo)) {
                selfIndex = i;
                break;
            }
        }
        // Only the first entry with the user's work number is removed; if none matches, the full
        // list is shown.
        if (selfIndex != -1) {
            employees.remove(selfIndex);
        }
        showItems(employees);
    }

    /**
     * Seeds selectedPersons with placeholder entries that carry only a work number, one for each
     * addGroupList item plus one for the current user, then lists only the employees outside that
     * set. Example: with addGroupList [A, B], current user C and adapter entries A, B, C, D,
     * selectedPersons gains three placeholders and only D is shown.
     */
    final void initSlideBar() {
        List<String> workNoList = getIntent().getStringArrayListExtra("addGroupList");
        if (workNoList == null) {
            workNoList = new ArrayList<>();
        }
        // The current user is appended to the same list, so they count as already chosen and are
        // hidden below. A failed lookup is only logged, and the user is then neither seeded nor
        // hidden by this step.
        try {
            String userNo = DaoManager.getInstance().loadCurrentUser().getWorkNo();
            workNoList.add(userNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (String item : workNoList) {
            ApprovalDetail approvalDetail = new ApprovalDetail();
            approvalDetail.setOpinion(item);
            selectedPersons.add(approvalDetail);

        }
        List<ApprovalDetail> employees = new ArrayList<>();
        List<ApprovalDetail> selectedEmployees = new ArrayList<>();
        employees.addAll(employeeAdapter.getPersons());
        // Each employee is compared with every work number, so an employee is collected once per
        // matching item; removeAll then strips it from the shown list.
        for (ApprovalDetail employee : employees) {
            for (String item : workNoList) {
                if (employee.getOpinion().equals(item)) {
                    selectedEmployees.add(employee);
                }
            }
        }
        employees.removeAll(selectedEmployees);
        showItems(employees);
    }

    /**
     * Shows only the adapter entries whose work number appears in addGroupList, in adapter order,
     * or an empty list when the extra is missing or empty. A work number listed twice shows its
     * entry twice.
     */
    final void loadGroupMembers() {
        List<String> workNoList = getIntent().getStringArrayListExtra("addGroupList");
        if (workNoList != null && !workNoList.isEmpty()) {
            List<ApprovalDetail> employees = new ArrayList<>();
            List<ApprovalDetail> selectedEmployees = new ArrayList<>();
            employees.addAll(employeeAdapter.getPersons());
            for (ApprovalDetail employee : employees) {
                for (String item : workNoList) {
                    if (employee.getOpinion().equals(item)) {
                        selectedEmployees.add(employee);
                    }
                }
            }
            showItems(selectedEmployees);
        } else {
            showItems(new ArrayList<ApprovalDetail>());
        }
    }

    /**
     * Shows the adapter entries not in addGroupList. When the extra is missing or empty it returns
     * before calling showItems, so whatever list is on screen stays as it was.
     */
    final void loadNonGroupMembers() {
        List<String> workNoList = getIntent().getStringArrayListExtra("addGroupList");
        if (workNoList == null || workNoList.isEmpty()) {
            return;
        }
        List<ApprovalDetail> employees = new ArrayList<>();
        List<ApprovalDetail> selectedEmployees = new ArrayList<>();
        employees.addAll(employeeAdapter.getPersons());
        for (ApprovalDetail employee : employees) {
            for (String item : workNoList) {
                if (employee.getOpinion().equals(item)) {
                    selectedEmployees.add(employee);
                }
            }
        }
        employees.removeAll(selectedEmployees);
        showItems(employees);
    }

    /**
     * Rebuilds the strip of chosen people and the confirm button label from a copy of the given
     * list, leaving out the current user's entry.
     */
    @Override protected void updateSelectedView(List<ApprovalDetail> employees) {
        /* 过滤自己 */
        List<ApprovalDetail> selectList = new ArrayList<>();
        selectList.addAll(employees);
        ApprovalDetail selfUser = null;
        // Only the first entry with the current user's work number is dropped from the copy.
        for (ApprovalDetail employee : employees) {
            if (employee.getOpinion().equals(DaoManager.getInstance().loadCurrentUser().getWorkNo())) {
                selfUser = employee;
                break;
            }
        }
        if (selfUser != null) {
            selectList.remove(selfUser);
        }
        List<String> workNoList = getIntent().getStringArrayListExtra("addGroupList");
        // Only in mode 0 with a non-empty addGroupList does it look up the entry for the first
        // work number in that list as a further removal candidate.
        if (selectMode == 0 && workNoList != null && !workNoList.isEmpty()) {
            String workNO = workNoList.get(0);
            ApprovalDetail finder = null;
            for (ApprovalDetail item : employees) {
                if (item.getOpinion().equals(workNO)) {
                    finder = item;
                    break;
                }
            }
            if (selfUser != null) {
                selectList.remove(finder);
            }
        }
        // The strip is hidden when nothing remains to show.
        if (selectList.isEmpty()) {
            selectedPersonLayout.setVisibility(View.GONE);
        } else {
            selectedPersonLayout.setVisibility(View.VISIBLE);
        }
        // The strip adapter is made on the first call, with this activity as its listener, and
        // reused after that.
        if (selectedAdapter == null) {
            selectedAdapter = new SelectedPersonAdapter(selectList);
            selectedAdapter.setListener(this);
            selected.setAdapter(selectedAdapter);
        } else {
            selectedAdapter.setPersons(selectList);
        }
        // The label is the dialog_ok text alone when the list is empty, else that text plus the
        // count; for example, two remaining entries give the dialog_ok text followed by (2).
        if (selectList.isEmpty()) {
            rightTextView.setText(getResources().getString(R.string.dialog_ok));
        } else {
            String countStr = getResources().getString(R.string.dialog_ok) + "(" + String.valueOf(selectList.size()) + ")";
            rightTextView.setText(countStr);
        }
    }

    /**
     * Handles the right_text click. An empty selection always gets the warning; otherwise the
     * action depends on selectMode.
     */
    @Override
    @OnClick(R.id.right_text) public void confirmSelected() {
        if (selectedPersons.isEmpty()) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING,
                    getResources().getString(R.string.please_select_contact_person));
            return;
        }
        switch (selectMode) {
            case 0:
                // Mode 0 also warns on exactly one entry, so a group needs at least two; entries A
                // and B go on as groupUserIds "A,B".
                if (selectedPersons.size() == 1) {
                    handleLoading(LoadingDialog.LoadingState.STATE_WARNING,
                            getResources().getString(R.string.please_select_contact_person));
                } else {
                    Intent intent = new Intent(this, CreateRongCloudGroupActivity.class);
                    String workNos = joinSelectedIds();
                    intent.putExtra("groupUserIds", workNos);
                    startActivity(intent);
                }
                break;
            // Mode 1 adds the selection to the group named by the groupId and groupName extras,
            // and mode 2 removes it from groupId. Both show a loading dialog and wait for
            // presenter2's callbacks.
            case 1:
                submitGroupWithName();
                break;
            case 2:
                submitGroup();
                break;
            // Mode 3 is single selection, so the only entry's work number and step name go to the
            // private chat, and this screen closes at once.
            case 3:
                ChatManager.startPrivateChat2(this, this.selectedPersons.get(0).getOpinion(),this.selectedPersons.get(0).getStepName());
                finish();
                break;
        }
    }

    /**
     * In multi-select modes it matches the tapped person by work number to decide whether to
     * remove or add them, then refreshes the strip. In single-select mode it replaces the whole
     * selection with the tapped person.
     */
    @Override protected void toggleSelection(ApprovalDetail employee) {
        if (!isSingleSelectMode()) {
            /*toggle*/
            boolean isExists = false;
            Iterator<ApprovalDetail> iterator = selectedPersons.iterator();
            while (iterator.hasNext()) {
                ApprovalDetail target = iterator.next();
                if (employee.getOpinion().equals(target.getOpinion())) {
                    isExists = true;
                    break;
                }
            }
            if (isExists) {
                selectedPersons.remove(employee);
            } else {
                selectedPersons.add(employee);
            }
            refreshSelectedView();
        } else {
            // Single-select keeps exactly one entry. Every list item is unmarked and the list is
            // pushed back to the adapter, so no earlier tick remains.
            selectedPersons.clear();
            selectedPersons.add(employee);
            List<ApprovalDetail> employees = new ArrayList<>();
            employees.addAll(employeeAdapter.getPersons());
            for (ApprovalDetail item : employees) {
                item.setSelected(false);
            }
            employeeAdapter.setPersons(employees);
        }
    }

    /**
     * View.post queues the tab switch task on the main thread so it runs once the window's views
     * are attached, not during initialization.
     */
    @Override protected void postInit() {
        getWindow().getDecorView().post(new RongCloudTabSwitchTask(this));
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (presenter2 != null) {
            presenter2.cancel();
        }
    }

    /**
     * Passes presenter and local warnings to the inherited loading and message display.
     */
    @Override public void handleLoading(LoadingDialog.LoadingState state, String message) {
        showLoading(state, message);
    }

    /**
     * On either outcome the topmost GroupConversationInfoActivity is finished, and this screen
     * closes after the delay in finishDelayed.
     */
    @Override public void onConfirm() {
        AppManager.getInstance().finishTopActivityOf(GroupConversationInfoActivity.class);
        finishDelayed();
    }

    @Override public void onCancel() {
        AppManager.getInstance().finishTopActivityOf(GroupConversationInfoActivity.class);
        finishDelayed();
    }

    /**
     * selectMode is read before super.onCreate so that anything running during the parent's setup
     * already sees the right mode.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        selectMode = getIntent().getIntExtra("selectGroupList", 0);
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate and fills presenter2, which is then given this activity
        // as its view.
        ActivityComponent2.builder()
                .appComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .groupModule(new GroupModule())
                .build()
                .inject(this);
        presenter2.setView(this);
    }

    /**
     * A Handler created here posts to the calling thread's looper, normally the main thread, and
     * the finish task runs 500 ms later.
     */
    private void finishDelayed() {
        Handler handler = new Handler();
        FinishRongCloudActivityTask task = new FinishRongCloudActivityTask(this);
        handler.postDelayed(task, 500);
    }

    /**
     * Mode 2 removes the selected work numbers and names from the group in the groupId extra, with
     * a loading dialog shown until the presenter answers.
     */
    private void submitGroup() {
        DialogManager.getInstance().showLoading(this, null);
        presenter2.removeFromGroup(getIntent().getStringExtra("groupId"), joinSelectedIds(), joinSelectedNames());
    }

    /**
     * Mode 1 adds the selection to the group and also sends the groupName extra.
     */
    private void submitGroupWithName() {
        DialogManager.getInstance().showLoading(this, null);
        presenter2.addToGroup(getIntent().getStringExtra("groupId"), getIntent().getStringExtra("groupName"), joinSelectedIds(),
                joinSelectedNames());
    }

    /**
     * Joins work numbers in selection order with commas and no trailing comma, so A, B, C give
     * "A,B,C"; an empty selection yields an empty result.
     */
    private String joinSelectedIds() {
        StringBuilder workNos = new StringBuilder();
        int size = selectedPersons.size();
        for (int i = 0; i < size; i++) {
            ApprovalDetail selectedEmployee = selectedPersons.get(i);
            workNos.append(selectedEmployee.getOpinion());
            if (i < size - 1) {
                workNos.append(",");
            }
        }
        return workNos.toString();
    }

    /**
     * Builds names in the same order as joinSelectedIds, so position i in both strings refers to
     * the same person. A name that cannot be found leaves an empty slot, e.g. "n1,,n3".
     */
    private String joinSelectedNames() {
        StringBuilder names = new StringBuilder();
        int size = selectedPersons.size();
        for (int i = 0; i < size; i++) {
            ApprovalDetail selected = selectedPersons.get(i);
            String attendUserName = searchPersons(selected.getOpinion());
            names.append(attendUserName);
            if (i < size - 1) {
                names.append(",");
            }
        }
        return names.toString();
    }

    /**
     * Looks up the employee rows whose WorkNo equals the account and returns the first row's text2
     * value. Any failure is swallowed and the initial value is returned; this includes get(0)
     * throwing when no row matches.
     */
    private String searchPersons(String account) {
        String name = "";
        try {
            List<Employee2> list2 =
                    DaoManager.getInstance().getEmployeeDao().queryBuilder().where(EmployeeDao.Properties.WorkNo.eq(account)).build().list();
            name = list2.get(0).getText2();
        } catch (Exception e) {
        }

        return name;
    }

    /**
     * Selects a person picked from the search results. The matching list item is ticked, and in
     * single-select mode every other item is unticked.
     */
    @Override
    public void onSearchResultClick(ApprovalDetail employee) {
        List<ApprovalDetail> employees = new ArrayList<>();
        employees.addAll(employeeAdapter.getPersons());
        for (ApprovalDetail item : employees) {
            if (item.getOpinion().equals(employee.getOpinion())) {
                item.setSelected(true);
            } else {
                if (isSingleSelectMode())
                    item.setSelected(false);
            }
        }
        // Multi-select adds the person only when no entry with the same work number exists, so a
        // repeated pick never removes them, unlike toggleSelection.
        if (!isSingleSelectMode()) {
            boolean isExists = false;
            Iterator<ApprovalDetail> iterator = selectedPersons.iterator();
            while (iterator.hasNext()) {
                ApprovalDetail target = iterator.next();
                if (employee.getOpinion().equals(target.getOpinion())) {
                    isExists = true;
                    break;
                }
            }
            if (!isExists)
                selectedPersons.add(employee);
        } else {
            // Single-select replaces the selection with this person.
            selectedPersons.clear();
            selectedPersons.add(employee);
        }
        // Closes the search results, pushes the updated ticks to the adapter, clears the query and
        // refreshes the strip.
        searchResult.setVisibility(View.GONE);
        employeeAdapter.setPersons(employees);
        searchBox.setText("");
        refreshSelectedView();
    }

    /**
     * Mode 3, the private chat mode, is the only single-selection mode.
     */
    private boolean isSingleSelectMode() {
        return selectMode == 3;
    }

}

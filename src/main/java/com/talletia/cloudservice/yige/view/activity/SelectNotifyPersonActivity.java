/*
 * Lets the user pick people from an employee list by tapping list rows, by jumping through a
 * letter slide bar, or by typing a search. The picks are kept in selectedPersons, shown in a
 * horizontal strip and returned as the activity result. onCreate binds the views and injects the
 * presenter, then sets up the slide bar, the recycler views and the search watcher, creates both
 * lists, asks the presenter for employees and posts LoadSelectedPersonsTask to run later. The
 * presenter delivers employees through showItems into allPersons, which is the only data search
 * reads. Every change to the picks passes through toggleSelection, which matches people by their
 * getOpinion value and then redraws the strip and the count on the confirm button.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.activity.EmployeeListComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.GetEmployeeListModule;
import com.talletia.cloudservice.yige.data.util.NameUtils;
import com.talletia.cloudservice.yige.modle.ApprovalDetail;
import com.talletia.cloudservice.yige.modle.SelectedPersonList;
import com.talletia.cloudservice.yige.presenter.EmployeeListPresenter2;
import com.talletia.cloudservice.yige.view.adapter.SelectNotifyPersonAdapter;
import com.talletia.cloudservice.yige.view.adapter.SelectNotifyPersonSearchResultAdapter;
import com.talletia.cloudservice.yige.view.adapter.SelectedPersonAdapter;
import com.talletia.cloudservice.yige.view.contract.ItemsLoadView;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;
import com.talletia.cloudservice.yige.view.widget.SlideBar;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * 描述：选择抄送人界面
 *
 */
public class SelectNotifyPersonActivity extends BaseActivity implements ItemsLoadView,
        SelectNotifyPersonAdapter.OnPersonSelectedListener, SelectNotifyPersonSearchResultAdapter.OnPersonSelectListener,
        SelectedPersonAdapter.OnPersonClickListener {
    @Bind(R.id.selected_person_layout)
    View selectedPersonLayout;
    @Bind(R.id.search_edit)
    EditText searchBox;
    @Bind(R.id.employee_list)
    RecyclerView employeeList;
    @Bind(R.id.search_result)
    RecyclerView searchResult;
    @Bind(R.id.selected_list)
    RecyclerView selected;
    @Bind(R.id.slide_bar)
    SlideBar slideBar;
    @Bind(R.id.right_text)
    TextView rightTextView;

    protected SelectNotifyPersonAdapter employeeAdapter;
    private SelectNotifyPersonSearchResultAdapter searchAdapter;
    protected SelectedPersonAdapter selectedAdapter;
    /**
     * selectedPersons holds the current picks, which confirmSelected returns. allPersons mirrors
     * the last list given to showItems.
     */
    protected ArrayList<ApprovalDetail> selectedPersons;
    private ArrayList<ApprovalDetail> allPersons;
    @Inject
    EmployeeListPresenter2 presenter;

    @Override
    protected int getLayoutId(){
        return R.layout.activity_select_notify_person;
    }

    @Override
    protected void initView(){
        EmployeeListComponent.builder().component(getComponent()).activityModule(new ActivityModule(this)).
                getEmployeeListModule(new GetEmployeeListModule()).build().inject(this);

        presenter.setView(this);
    }

    protected String getTitleText(){
        return getResources().getString(R.string.select_notify_person);
    }

    protected void postInit(){
        // Posting to the decor view runs the task on the UI thread only after the current message
        // finishes, so after onCreate has returned.
        getWindow().getDecorView().post(new LoadSelectedPersonsTask(this));
    }

    protected void refreshSelectedView(){
        updateSelectedView(this.selectedPersons);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(getTitleText()).setRightText(
                getResources().getString(R.string.dialog_ok)).apply();
        // bind must run before onConfirm, because the setup it triggers touches slideBar, the
        // recycler views and searchBox.
        ButterKnife.bind(this);

        initView();
        onConfirm();
    }

    private void onConfirm(){
        onCancel();
        // Both lists are created before the load request so that showItems and toggleSelection
        // never see null lists.
        selectedPersons = new ArrayList<>();
        allPersons = new ArrayList<>();
        presenter.loadEmployeeList();
        postInit();
    }

    private void onCancel(){
        initSlideBar();
        initRecyclerViews();
        searchBox.addTextChangedListener(new SearchTextWatcher3(this));
    }

    private void initSlideBar() {
        slideBar.resetLetters();
        slideBar.setOnSliderBarClickListener(new NotifyPersonIndexListener(this));
    }

    private void initRecyclerViews() {
        employeeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The employee adapter starts with no data until showItems supplies the presenter's list.
        employeeAdapter = new SelectNotifyPersonAdapter(null);
        employeeAdapter.setListener(this);
        employeeList.setAdapter(employeeAdapter);
        searchResult.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The search-result adapter is created later, on the first search, in showSearchResults.
        searchResult.setHasFixedSize(true);

        selected.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selected.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.cancel();

        ButterKnife.unbind(this);
    }

    @Override
    public void showItems(List<ApprovalDetail> items) {
        // A null list leaves allPersons empty, but the employee adapter still receives the null
        // unchanged.
        allPersons.clear();
        if (null != items){
            allPersons.addAll(items);
        }
        employeeAdapter.setPersons(items);
    }

    /**
     * Picks one match mode from the request. If the request is all digits, it matches substrings
     * of the mobile or telephone number. If it is all ASCII letters, it matches the '#'-free
     * pinyin or its initials. Anything else is matched as a substring of the name. For example, a
     * pinyin of "ZHANG#SAN" gives the value "ZHANGSAN" and the initials "ZS". An empty request
     * counts as digits and matches everyone who has any phone number.
     */
    private List<ApprovalDetail> searchPersons(String request){
        List<ApprovalDetail> list = new ArrayList<>();
        String upperRequest = NameUtils.toPinyin(request).toUpperCase();
        String englishRequest = toInitials(upperRequest);
        boolean isNumber = TextUtils.isDigitsOnly(request);
        boolean isLetter = isLetterOnly(request);

        for(ApprovalDetail p: allPersons){
            if (isNumber){
                if ((p.getMobile() != null && p.getMobile().contains(request)) || (p.getTelephone() != null && p
                        .getTelephone().contains(request))){
                    list.add(p);
                }
            }else if (isLetter){
                String value = p.getPinyin().replace("#", "");
                String englishShort = toInitials(p.getPinyin());

                if (value.contains(upperRequest) || englishShort.contains(englishRequest)){
                    list.add(p);
                }
            }else {
                if (p.getName().contains(request)){
                    list.add(p);
                }
            }
        }

        return list;
    }

    private boolean isLetterOnly(String request){
        // matches() must cover the whole string, so any digit, space or other character, or an
        // empty request, returns false.
        Pattern pattern = Pattern.compile("^[a-zA-Z]+");

        return pattern.matcher(request).matches();
    }

    /**
     * Returns a name with no '#' uppercased and unchanged, such as "ZHANG" → "ZHANG". Otherwise it
     * joins the first character of each part, such as "zhang#san" → "ZS". A leading or inner empty
     * part, as in "#ZHANG", makes substring throw; split drops only trailing empty parts.
     */
    private String toInitials(String name){
        StringBuilder sb = new StringBuilder();
        String[] splits = name.split("#");

        if (splits.length <= 1){
            return name.toUpperCase();
        }else {
            for (int index = 0; index < splits.length; index ++){
                sb.append(splits[index].substring(0, 1));
            }
            return sb.toString().toUpperCase();
        }
    }

    @Override
    public void onPersonSelected(ApprovalDetail person) {
        toggleSelection(person);
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String message) {
        showLoading(state, message);
    }

    private void showSearchResults(List<ApprovalDetail> employees){
        // Creates the adapter on the first search and reuses it afterwards by swapping its data.
        if (null == searchAdapter){
            searchAdapter = new SelectNotifyPersonSearchResultAdapter(employees);
            searchAdapter.setListener(this);
            searchResult.setAdapter(searchAdapter);
        }else{
            searchAdapter.setPersons(employees);
        }
    }

    @Override
    public void onSearchResultClick(ApprovalDetail person) {
        // Works on a copy of the adapter's list and marks every entry with the same opinion value
        // as selected, then hands the copy back.
        List<ApprovalDetail> list = new ArrayList<>();
        list.addAll(employeeAdapter.getPersons());

        //在列表中标记为已选
        for(ApprovalDetail p: list){
            if (p.getOpinion().equals(person.getOpinion())){
                p.setSelected(true);
            }
        }
        searchResult.setVisibility(View.GONE);
        employeeAdapter.setPersons(list);

        //清空搜索框
        searchBox.setText("");

        // Leaves the picks unchanged if the person is already selected, so choosing a search
        // result can add a person but never removes one.
        for (ApprovalDetail p: selectedPersons){
            if (p.getOpinion().equals(person.getOpinion())){
                return;
            }
        }
        toggleSelection(person);
    }

    protected void updateSelectedView(List<ApprovalDetail> selectedList){
        // The strip is hidden when nothing is selected. The button label adds the count in
        // brackets; for example, three picks give the OK text followed by "(3)".
        selectedPersonLayout.setVisibility(selectedList.isEmpty() ? View.GONE : View.VISIBLE);

        if (null == selectedAdapter){
            selectedAdapter = new SelectedPersonAdapter(selectedList);
            selectedAdapter.setListener(this);
            selected.setAdapter(selectedAdapter);
        }else {
            selectedAdapter.setPersons(selectedList);
        }

        if(selectedList.isEmpty()) {
            rightTextView.setText(getResources().getString(R.string.dialog_ok));
        } else {
            String text = getResources().getString(R.string.dialog_ok) + "(" + String.valueOf(selectedList.size()) + ")";
            rightTextView.setText(text);
        }
    }

    @Override
    public void onPersonRemoved(ApprovalDetail person) {
        // Calls togglePerson on the employee adapter first. toggleSelection then drops the person
        // if an entry with the same opinion is in selectedPersons, or adds them otherwise.
        employeeAdapter.togglePerson(person);
        toggleSelection(person);
    }

    /**
     * Holds the activity and reads its views directly. Empty text restores the full list and slide
     * bar. Any other text hides them and searches allPersons on the trimmed text after every edit.
     */
    public class SearchTextWatcher3 implements TextWatcher {
        private SelectNotifyPersonActivity activity;

        public SearchTextWatcher3(SelectNotifyPersonActivity activity){
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s)){
                activity.searchResult.setVisibility(View.GONE);
                activity.employeeList.setVisibility(View.VISIBLE);
                activity.slideBar.setVisibility(View.VISIBLE);
            }else {
                activity.searchResult.setVisibility(View.VISIBLE);
                activity.employeeList.setVisibility(View.GONE);
                activity.slideBar.setVisibility(View.GONE);

                String request = s.toString().trim();
                List<ApprovalDetail> employees = activity.searchPersons(request);
                activity.showSearchResults(employees);

            }
        }
    }

    protected void toggleSelection(ApprovalDetail person){
        boolean isExist = false;
        // temp is only removed when a match set isExist, so the placeholder object is never used.
        ApprovalDetail temp = new ApprovalDetail();
        for (ApprovalDetail p: selectedPersons){
            if (person.getOpinion().equals(p.getOpinion())){
                isExist = true;
                temp = p;

                break;
            }
        }

        if (isExist){
            // Removes the stored instance rather than the argument, because the two can be
            // different objects that share an opinion value.
            selectedPersons.remove(temp);
        } else {
            selectedPersons.add(person);
        }
        refreshSelectedView();
    }

    @OnClick(R.id.right_text)
    public void confirmSelected(){
        Intent intent = new Intent();

        SelectedPersonList list = new SelectedPersonList();
        list.setItems(selectedPersons);
        intent.putExtra("selectedPerson", list);
        // The caller receives result code 3 and finds the picks wrapped in a SelectedPersonList
        // under "selectedPerson".
        setResult(3, intent);

        finish();
    }
}

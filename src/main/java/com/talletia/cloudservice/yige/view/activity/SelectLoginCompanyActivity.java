/*
 * Shows the companies passed in the launching intent as circular logos in a ViewPager, with the
 * current card full size and the others shrunk and faded, and sends the chosen company to the
 * injected presenter together with the phone and password from the same intent. onCreate binds the
 * views, injects and attaches the presenter, builds one ImageView per company and then configures
 * the pager. The pager adapter, the scaling methods and loginCompany all index companyViews and
 * companies by the pager position, so the two lists must stay in the same order. The presenter
 * answers through the view-interface methods: it can open actor selection, navigate to a class,
 * show loading, or relaunch this screen with a new company list.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.activity.LoginCompanyComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.SelectCompanyModule;
import com.talletia.cloudservice.yige.modle.ItemList;
import com.talletia.cloudservice.yige.modle.ListItem;
import com.talletia.cloudservice.yige.presenter.CompanySelectPresenter;
import com.talletia.cloudservice.yige.transform.CircleCropTransformation;
import com.talletia.cloudservice.yige.view.contract.NavigableListLoadView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述：登录企业选择器
 *
 */
public class SelectLoginCompanyActivity extends BaseActivity implements NavigableListLoadView {
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.previous)
    ImageView previous;
    @Bind(R.id.next)
    ImageView next;
    @Bind(R.id.login)
    TextView login;
    /**
     * Holds one ImageView per entry of companies, in the same order. The pages are these views
     * themselves, so a pager position is an index into both lists.
     */
    List<ImageView> companyViews;
    List<ListItem> companies;
    @Bind(R.id.company_name)
    TextView companyName;

    /**
     * Read from the intent extras and handed unchanged to the presenter and to whichever screen
     * opens next. Either value is null if its extra is absent.
     */
    private String phone;
    private String password;

    @Inject
    CompanySelectPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string
                .select_company)).apply();

        // The order matters here. initView injects the presenter, and initCompanyViews fills the
        // two lists that setupPager and the adapter read.
        initView();
        initCompanyViews();
        setupPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != presenter){
            presenter.unsubscribe();
        }
        ButterKnife.unbind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_company;
    }

    @Override
    protected void initView() {
        // Builds the dependency component on top of the base activity's component and fills the
        // @Inject field. setView can only follow injection, because presenter is null until then.
        LoginCompanyComponent.builder().component(getComponent()).activityModule(new ActivityModule(this))
                .selectCompanyModule(new SelectCompanyModule()).build().inject(this);
        presenter.setView(this);
    }

    private void initCompanyViews(){
        Intent intent = getIntent();
        companies = new ArrayList<>();
        // The intent must carry an ItemList under "companyList"; otherwise the cast result is null
        // and getItems throws.
        List<ListItem> items = ((ItemList) intent.getSerializableExtra("companyList")).getItems();
        companies.addAll(items);

        this.phone = intent.getStringExtra("phone");
        this.password = intent.getStringExtra("password");

        companyViews = new ArrayList<>();
        for(ListItem item: companies){
            ImageView imageView = new ImageView(this);
            // Glide loads each logo asynchronously into its view. It shows the default company
            // logo while loading and if the load fails, skips the fade-in, and crops the image to
            // a circle.
            Glide.with(this).load(item.getLogoUrl()).placeholder(R.drawable.im_default_company_logo).error(R.drawable
                    .im_default_company_logo).dontAnimate().transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleCropTransformation(this)})
                    .into(imageView);

            companyViews.add(imageView);
        }
    }

    private void setupPager() {
        // The negative margin lets neighbouring pages overlap the current one, so the shrunk side
        // cards show beside it. The offscreen limit keeps up to three pages on each side attached.
        pager.setPageMargin(-30);
        pager.setOffscreenPageLimit(3);

        adapter = new CompanyPagerAdapter();
        pager.setAdapter(adapter);

        // Sets the resting scale and alpha for every card before the first scroll.
        updateCardStates();

        // companies must hold at least one entry, or get(0) throws. Index 0 is used because a
        // freshly set adapter starts on the first page.
        companyName.setText(companies.get(0).getDisplayName());

        pager.addOnPageChangeListener(new CompanyPageChangeListener(this));

    }

    /**
     * Interpolates between the resting sizes as the pager scrolls. The card at position goes from
     * 1 down to about 0.6 as positionOffset runs from 0 to 1, and each neighbour touched goes from
     * 0.6 up to about 1. For example, at offset 0.5 both end up near 0.8. Position 0 grows only
     * the right-hand card and the last position grows only the left-hand card; any other position
     * grows both. A call with position 0 reads index 1, so it needs at least two cards.
     */
    public void scaleCards(int position, float positionOffset){
        companyViews.get(position).setScaleY(1 - 0.39999998f * positionOffset);
        companyViews.get(position).setScaleX(1 - 0.39999998f * positionOffset);
        companyViews.get(position).setAlpha(1 - 0.39999998f * positionOffset);
        if (position == 0){
            companyViews.get(position + 1).setScaleY(0.6f + 0.39999998f * positionOffset);
            companyViews.get(position + 1).setScaleX(0.6f + 0.39999998f * positionOffset);
            companyViews.get(position + 1).setAlpha(0.6f + 0.39999998f * positionOffset);
        }else if (position == companyViews.size() - 1){
            companyViews.get(position - 1).setScaleY(0.6f + 0.39999998f * positionOffset);
            companyViews.get(position - 1).setScaleX(0.6f + 0.39999998f * positionOffset);
            companyViews.get(position - 1).setAlpha(0.6f + 0.39999998f * positionOffset);
        }else {
            companyViews.get(position - 1).setScaleY(0.6f + 0.39999998f * positionOffset);
            companyViews.get(position - 1).setScaleX(0.6f + 0.39999998f * positionOffset);
            companyViews.get(position - 1).setAlpha(0.6f + 0.39999998f * positionOffset);
            companyViews.get(position + 1).setScaleY(0.6f + 0.39999998f * positionOffset);
            companyViews.get(position + 1).setScaleX(0.6f + 0.39999998f * positionOffset);
            companyViews.get(position + 1).setAlpha(0.6f + 0.39999998f * positionOffset);
        }

    }

    /**
     * Snaps every card to its resting state from the pager's current item: that card gets scale
     * and alpha 1, and every other card gets 0.6.
     */
    public void updateCardStates(){
        for (int index = 0; index < companyViews.size(); index++){
            if (index == pager.getCurrentItem()){
                companyViews.get(index).setScaleY(1);
                companyViews.get(index).setScaleX(1);
                companyViews.get(index).setAlpha(1.0f);
            } else {
                companyViews.get(index).setScaleY(0.6f);
                companyViews.get(index).setScaleX(0.6f);
                companyViews.get(index).setAlpha(0.6f);
            }
        }
    }

    @OnClick(R.id.previous)
    public void showPreviousCompany(){
        int pos = pager.getCurrentItem();

        // The guard stops the pager from moving below the first page.
        if (pos != 0){
            pager.setCurrentItem(pos - 1);
        }

    }

    @OnClick(R.id.next)
    public void showNextCompany(){
        int pos = pager.getCurrentItem();

        // getCount equals companyViews.size(), so this stops at the last company.
        if (pos != adapter.getCount() - 1){
            pager.setCurrentItem(pos + 1);
        }
    }

    @OnClick(R.id.login)
    public void loginCompany(){
        // The loading dialog is shown before the presenter call starts.
        DialogManager.getInstance().showLoading(this, null);

        // The pager's current page picks the company, which relies on companies and companyViews
        // sharing one order.
        ListItem item = companies.get(pager.getCurrentItem());
        login(item.getCompanyId(), item.getCompanyName());
    }

    private CompanyPagerAdapter adapter;

    /**
     * Pages are the prebuilt logo views rather than new inflations. instantiateItem attaches the
     * stored view and returns it as the page key, and isViewFromObject therefore compares by
     * identity. destroyItem only detaches the view, so it can be reattached later without loading
     * the image again.
     */
    private class CompanyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return companyViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = companyViews.get(position);
            container.addView(view);

            return companyViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(companyViews.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    public void navigateTo(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String text) {
        showLoading(state, text);
    }

    /**
     * Passes the same credentials on to actor selection. Finishing here means Back does not return
     * to this screen.
     */
    @Override
    public void openActorSelection() {
        Intent intent = new Intent(this, SelectActorActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("password", password);
        startActivity(intent);
        finish();
    }

    /**
     * Relaunches this same screen with the new list and the same credentials, then finishes the
     * current instance so only one stays on the stack.
     */
    @Override
    public void showItems(List<ListItem> items) {
        ItemList list = new ItemList();
        list.setItems(items);
        Intent intent = new Intent(this, SelectLoginCompanyActivity.class);
        intent.putExtra("companyList", list);
        intent.putExtra("phone", phone);
        intent.putExtra("password", password);
        startActivity(intent);
        finish();
    }

    private void login(String companyId, String companyName){
        presenter.selectCompany(phone, password, companyId, companyName);
    }


}

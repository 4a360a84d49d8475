/*
 * Shows a paged contact list in a pull-to-refresh recycler view, with a search header above the
 * rows and a loading or empty indicator. onCreate binds the views, gives the list a vertical
 * layout manager, injects the presenter and attaches the activity as its ContactView, then
 * requests page 1 and starts the loading animation. Each showContacts delivery either builds the
 * adapter or feeds it new data, then updateEmptyView hides the loader and shows the empty text
 * when there are no rows. A pull-down reloads page 1, and loadMore walks forward through the
 * pages. onDestroy detaches the presenter before the views are unbound.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.injector.component.ContactComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ApplyInfoBindingModule;
import com.talletia.cloudservice.yige.model.Contact;
import com.talletia.cloudservice.yige.presenter.ContactPresenter;
import com.talletia.cloudservice.yige.view.adapter.ContactAdapter;
import com.talletia.cloudservice.yige.view.iview.ContactView;
import com.talletia.cloudservice.yige.view.widget.ContactRecyclerView;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;
import com.talletia.cloudservice.yige.view.widget.ApplyRecordPullToRefreshLayout;
import com.talletia.cloudservice.yige.view.widget.RefreshListener;

import java.util.List;

import javax.inject.Inject;

public class ContactActivity extends BaseActivity implements ContactView {
    /**
     * Page number used for the first load and for every top refresh.
     */
    private int firstPage = 1;
    /**
     * Starts from firstPage + 1, so it starts at 2. loadMore requests this page and advances it, and
     * a pull-to-refresh sets it back.
     */
    int nextPage = firstPage + 1;
    @Bind(R.id.refresh_layout)
    ApplyRecordPullToRefreshLayout refreshLayout;
    @Bind(R.id.contact)
    ContactRecyclerView contact;
    @Bind(R.id.loading_layout)
    LinearLayout loadingLayout;
    @Bind(R.id.loading)
    ImageView loading;
    @Bind(R.id.text_empty)
    TextView empty;
    @Inject
    ContactPresenter presenter;
    private LinearLayoutManager layoutManager;
    /**
     * Stays null until the first showContacts call; isEmpty and the search button both depend on
     * that null.
     */
    private ContactAdapter adapter;
    /**
     * Built once in setupSearchHeader, before any request can return, so it is ready when the
     * adapter is created.
     */
    LinearLayout header;
    EditText searchInput;
    TextView searchButton;

    /**
     * Asks the presenter for one page of contacts; the result comes back through showContacts.
     */
    private void loadPage(int page) {
        presenter.loadContacts(page);
        createRotateAnimation();
    }

    /**
     * The cast requires the loading ImageView's drawable to be an AnimationDrawable; any other
     * drawable throws ClassCastException.
     */
    private void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        ((AnimationDrawable) loading.getDrawable()).start();
    }

    private void initContent() {
        loadPage(firstPage);
        showLoading();
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onTopRefresh(ApplyRecordPullToRefreshLayout layout) {
                // Example: after two loadMore calls nextPage is 4; a top refresh puts it back to 2
                // and reloads page 1, so the next loadMore asks for page 2 again.
                nextPage = firstPage + 1;
                loadPage(firstPage);
            }

            @Override
            public void onBottomRefresh(ApplyRecordPullToRefreshLayout layout) {
                // ContactRecyclerView never starts a pull-up.
            }
        });
        setupSearchHeader();
    }

    // The search header is handed to the adapter when the first contacts arrive
    private void setupSearchHeader() {
        // Inflating with a null parent drops the root's XML layout params, so full width and
        // wrapped height are set explicitly below.
        header = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_search, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        header.setLayoutParams(params);
        searchInput = (EditText) header.findViewById(R.id.search_input);
        searchButton = (TextView) header.findViewById(R.id.search_button);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebinds the rows the adapter already holds. Before the first delivery there is
                // no adapter, so the click does nothing.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Returning false leaves the editor action unconsumed, so the keyboard's default
                // handling still runs.
                return false;
            }
        });
    }

    @Override
    public void showContacts(List<Contact> contactList) {
        // The first delivery creates the adapter with the list, this activity and the search
        // header, then attaches it. Later deliveries, including a refreshed page 1, go to the same
        // adapter through updateData.
        if (adapter == null) {
            adapter = new ContactAdapter(contactList, this, header);
            contact.setAdapter(adapter);
        } else {
            adapter.updateData(contactList);
        }
        // Runs after every delivery, so the loader is hidden and the empty text is brought up to
        // date each time.
        updateEmptyView();
    }

    @Override
    public void showMessage(LoadingDialog.LoadingState state, String tips) {
        // Delegates to the inherited two-argument showLoading, not the private no-argument one in
        // this class.
        showLoading(state, tips);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void initInjector() {
        // attachView must come after inject, because presenter stays null until the component
        // fills it.
        ContactComponent.builder().applicationComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .contactModule(new ApplyInfoBindingModule())
                .build().inject(ContactActivity.this);
        presenter.attachView(this);
    }

    @Override
    protected void loadMore() {
        // Post-increment: when nextPage is 2, page 2 is requested and nextPage becomes 3.
        loadPage(nextPage++);
    }

    @Override
    public void hideLoading() {
        // Repeated calls do nothing once the loader is already gone.
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            ((AnimationDrawable) loading.getDrawable()).stop();
            loadingLayout.setVisibility(View.GONE);
        }
    }

    public void createRotateAnimation() {

        RotateAnimation animation;

        // One full turn around the view's own centre (0.5 of its width and height), lasting 1200
        // ms, at constant speed, repeating without end.
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        animation.setDuration(1200);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    public void stopRefresh() {
        // Only ends a top refresh that is actually running. The null check covers calls that
        // arrive after the views are unbound.
        if (refreshLayout != null && refreshLayout.isTopRefreshing()) {
            refreshLayout.finishTopRefresh(0);
        }
    }

    @Override
    public void updateEmptyView() {
        hideLoading();
        empty.setVisibility(isEmpty() ? View.VISIBLE : View.GONE);
    }

    public boolean isEmpty() {
        // True before the first delivery, and whenever the adapter reports zero items.
        return adapter == null || adapter.getDataCount() == 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views must be bound before contact is configured, and initInjector must run before
        // initContent, because loadPage calls the presenter.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string.contact_title)).apply();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contact.setLayoutManager(layoutManager);
        contact.setItemAnimator(new DefaultItemAnimator());
        initInjector();
        initContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null if injection never completed.
        if (presenter != null) {
            presenter.detachView();
        }
        ButterKnife.unbind(this);
    }
}

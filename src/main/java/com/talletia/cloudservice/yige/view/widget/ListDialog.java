/*
 * A DialogFragment that shows a list of strings, with an optional title, and reports the tapped
 * row's index to an ItemSelectListener. setupViews reads the title and items only when
 * onCreateView runs, so setTitle and setItems called afterwards do not change a view already
 * built. The fragment is its own adapter's ItemClickListener, and onItemClick passes the position
 * on when a listener is set.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.adapter.DividerItemDecoration;
import com.talletia.cloudservice.yige.view.adapter.ItemClickListener;
import com.talletia.cloudservice.yige.view.adapter.StringListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListDialog extends DialogFragment implements ItemClickListener {

    private ItemSelectListener selectListener;
    /**
     * The dialog owns this list and never reassigns it, so it is never null; setItems replaces its
     * contents.
     */
    private List<String> items = new ArrayList<>();
    private StringListAdapter adapter;
    private String title;
    /**
     * Set only by setTitle. Without it, the title view keeps whatever text the layout gives it.
     */
    private boolean hasTitle;
    private RecyclerView recyclerView;
    private WrapContentLayoutManager layoutManager;
    private TextView titleView;

    private void setupViews(View view){
        titleView = (TextView) view.findViewById(R.id.tv_dialog_list_title);
        if(hasTitle){
            titleView.setText(title);
        }
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_dialog_list);
        layoutManager = new WrapContentLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration.DividerBuilder(getActivity())
                .setColor(getActivity().getResources().getColor(R.color.default_bg))
                .setSize(2)
                .build());
        // With more than 5 items, the list height is fixed to five rows, for example 5 × 48 px =
        // 240 px, and the rest scroll. Five or fewer items keep the layout's own height.
        if (items != null && items.size() > 5) {
            int height = getResources().getDimensionPixelSize(R.dimen.dialog_list_item_height) * 5;
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.height = height;
            recyclerView.setLayoutParams(layoutParams);
        }
        bindAdapter(items);
    }

    private void bindAdapter(List<String> items) {
        // The adapter is created once per dialog instance; later calls replace its items. Each
        // new view's list is given the adapter.
        if (adapter == null) {
            adapter = new StringListAdapter(items);
            adapter.setItemClickListener(this);
        } else {
            adapter.setItems(items);
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position) {
        if (selectListener != null) {
            selectListener.onItemSelected(position);
        }
    }

    public void setSelectListener(ItemSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setTitle(String title){
        this.title = title;
        hasTitle = true;
    }

    /**
     * Copies the entries so later edits to the caller's list do not reach the dialog; null leaves
     * the list empty.
     */
    public void setItems(List<String> items){
        this.items.clear();
        if(items!=null) {
            this.items.addAll(items);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because DialogFragment applies it when it builds the
        // dialog, which happens later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A tap outside the dialog cancels it; this runs on each view creation, before the list is
        // built.
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.list_dialog, container, false);
        setupViews(view);
        return view;
    }
}

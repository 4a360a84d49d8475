/*
 * Serves a fixed list of PagePanel objects to a ViewPager, using each panel's view as both the
 * page and its key, and forwards approval and record data to the panels. Position 0 is cast to
 * ApprovalPage and position 1 to RecordPage, so the constructor's list must hold those types in
 * that order. Otherwise the forwarding methods throw ClassCastException or
 * IndexOutOfBoundsException. Only the two set methods call notifyDataSetChanged; the clear,
 * refresh and position methods just delegate.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.talletia.cloudservice.yige.base.PagePanel;
import com.talletia.cloudservice.yige.model.ApprovalItem;
import com.talletia.cloudservice.yige.model.RecordItem;
import com.talletia.cloudservice.yige.view.page.ApprovalPage;
import com.talletia.cloudservice.yige.view.page.RecordPage;

import java.util.ArrayList;
import java.util.List;

public class ApprovalPagerAdapter extends PagerAdapter {


    private List<PagePanel> pages = new ArrayList<>();

    /**
     * Copies the entries into the adapter's own list, so later edits to the caller's list do not
     * change the page count; null gives an adapter with zero pages.
     */
    public ApprovalPagerAdapter(List<PagePanel> pages){
        if(pages!=null){
            this.pages.addAll(pages);
        }
    }

    public void clearApprovals(){
        ((ApprovalPage)pages.get(0)).clear();
    }

    public void setApprovals(List<ApprovalItem> approvals){
        ((ApprovalPage)pages.get(0)).setItems(approvals);
        notifyDataSetChanged();
    }

    public void clearRecords(){
        ((RecordPage)pages.get(1)).clear();
    }

    public void setRecords(List<RecordItem> records){
        ((RecordPage)pages.get(1)).setItems(records);
        notifyDataSetChanged();
    }

    public int getRecordPosition(){
        return ((RecordPage)pages.get(1)).getPosition();
    }

    public void refreshApprovals(){
        ((ApprovalPage)pages.get(0)).refresh();
    }

    public void refreshRecords(){
        ((RecordPage)pages.get(1)).refresh();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the panel's view object as
        // the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages.get(position).getView());
        return pages.get(position).getView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position).getView());
    }
}

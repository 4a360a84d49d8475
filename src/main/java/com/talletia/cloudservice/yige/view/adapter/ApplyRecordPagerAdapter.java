/*
 * Supplies a fixed set of ApplyRecordPager pages to a ViewPager and splits one record list among
 * them. setRecords copies the records and hands them to distributeRecords. That method gives the
 * first page every record and the next three pages the records whose status matches their codes.
 * The pager adds and removes each page's own view, and uses that view as the page key.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.talletia.cloudservice.yige.modle.ApplyRecord;
import com.talletia.cloudservice.yige.view.pager.ApplyRecordPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请记录分页适配器
 */
public class ApplyRecordPagerAdapter extends PagerAdapter {
  
  public ApplyRecordPagerAdapter(List<ApplyRecordPager> pages, Context context) {
    this.context = context;
    this.pages = new ArrayList<ApplyRecordPager>();
    
    if (pages != null) {
      this.pages.addAll(pages);
    }
  }
  
  
  private Context context;
  
  private List<ApplyRecordPager> pages;
  
  private List<ApplyRecord>      contexts;
  
  
  /**
   * Needs at least four pages, or get throws IndexOutOfBoundsException. A status matching none of
   * the four codes appears only on page 0.
   */
  private void distributeRecords(List<ApplyRecord> records) {
    
    List<ApplyRecord> applying = new ArrayList<ApplyRecord>();
    
    List<ApplyRecord> notPass = new ArrayList<ApplyRecord>();
    
    List<ApplyRecord> passed = new ArrayList<ApplyRecord>();
    
    for (ApplyRecord record : records) {
      switch (record.getStatus()) {
        case "Z001704":
          applying.add(record);
          break;
        
        // This code and the next both go into notPass.
        case "Z001702":
          notPass.add(record);
          break;
        
        case "Z001703":
          notPass.add(record);
          break;
        
        case "Z001701":
          passed.add(record);
          break;
      }
    }
    
    pages.get(0).showData(records);
    pages.get(1).showData(applying);
    pages.get(2).showData(passed);
    pages.get(3).showData(notPass);
    
    notifyDataSetChanged();
  }
  
  
  /**
   * Counts the list given to the last setRecords call, and returns 0 before any call.
   */
  public int getRecordCount() { return contexts == null ? 0 : contexts.size(); }
  
  
  public void setRecords(List<ApplyRecord> records) {
    contexts = new ArrayList<ApplyRecord>();
    if (records != null) contexts.addAll(records);
    distributeRecords(contexts);
  }
  
  
  public void refreshPages() {
    // There is nothing to finish before setRecords has run. After it, even an empty list lets
    // every page finish its refresh.
    if (contexts != null) {
      for (ApplyRecordPager page : pages) {
        page.finishRefresh();
      }
    }
  }
  
  
  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView(pages.get(position).getView());
  }
  
  
  @Override
  public int getCount() { return pages.size(); }
  
  
  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    //统一Context
    if (context == null) context = container.getContext();
    //添加页面
    container.addView(pages.get(position).getView());
    //返回页面
    return pages.get(position).getView();
  }
  
  
  /**
   * The page's view is returned as its key by instantiateItem, so an identity check matches it
   * against the ViewPager's child views.
   */
  @Override
  public boolean isViewFromObject(View view, Object object) { return view == object; }
}

/*
 * Shows approval steps in a RecyclerView, one row per inner list of ApproverGroup candidates, with
 * the step's 1-based number and the name of the candidate marked selected. The adapter keeps its
 * own outer list, filled by the constructors, setData or setGroups, and selectActor changes which
 * candidate of a step is marked before redrawing. getSelectedGroups reads that same selection flag
 * across all steps. Row taps and the remove icon are handed to listener objects built from this
 * adapter and the holder, and the remove icon shows only when removable is true.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.ApproverGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请详情人员列表适配器
 */
public class ApplyActorAdapter extends RecyclerView.Adapter {
  
  /**
   * Outer list owned by the adapter, but addAll copies references, so the inner lists and
   * ApproverGroup objects are shared with the caller and selection changes made here are seen by
   * them.
   */
  List<List<ApproverGroup>> groups;
  
  private boolean removable = false;
  
  
  /**
   * A null list gives an empty adapter, and removable stays false.
   */
  public ApplyActorAdapter(List<List<ApproverGroup>> groups) {
    this.groups = new ArrayList<>();
    
    if (groups != null) {
      this.groups.addAll(groups);
    }
  }
  
  
  public ApplyActorAdapter(List<List<ApproverGroup>> groups, boolean removable) {
    this.removable = removable;
    this.groups = new ArrayList<>();
    
    if (groups != null) {
      this.groups.addAll(groups);
    }
  }
  
  
  @Override
  public int getItemCount() { return groups.size(); }
  
  
  public Holder createHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_apply_actors, parent, false);
    return new Holder(view);
  }
  
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    bindHolder((Holder) viewHolder, position);
  }
  
  
  public void bindHolder(Holder viewHolder, int position) {
    List<ApproverGroup> options = groups.get(position);
    //显示的名字
    viewHolder.textView.setText("");
    // The name was cleared first so a recycled row does not keep an earlier one. If several
    // candidates are selected the last one in the list wins, and with none the text stays empty.
    for (ApproverGroup actor : options) {
      if (actor.isSelected()) {
        viewHolder.textView.setText(actor.getName());
      }
    }
    
    viewHolder.removeActor.setVisibility(removable ? View.VISIBLE : View.GONE);
    // Steps are shown 1-based: position 0 shows "1", position 4 shows "5".
    viewHolder.step.setText(String.valueOf(position + 1));
    viewHolder.itemView.setBackgroundResource(position == 0 ? R.drawable.selector_top_line_no_bound : R
        .drawable.selector_common_no_bound);
    // The connector above is hidden on the first row and the one below on the last row, so a
    // single-row list hides both.
    viewHolder.upLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
    viewHolder.downLine.setVisibility(position == (groups.size() - 1) ? View.INVISIBLE : View.VISIBLE);

    // New listeners are made on every bind and replace those on a recycled row, so each one gets
    // this row's holder and candidates.
    viewHolder.itemView.setOnClickListener(new ApplyActorClickListener(this, viewHolder, options));
    viewHolder.removeActor.setOnClickListener(new ApplyActorRemoveListener(this, viewHolder));
  }
  
  
  public void setActorListener(ActorClickListener actorListener) {
    this.actorListener = actorListener;
  }
  
  
  public void setChangeListener(ChangeListener changeListener) {
    this.changeListener = changeListener;
  }
  
  
  ActorClickListener actorListener;
  
  ChangeListener     changeListener;
  
  
  public void setData(List<List<ApproverGroup>> groups) {
    this.groups.clear();
    
    if (groups != null) this.groups.addAll(groups);
    
    notifyDataSetChanged();
  }
  
  
  /**
   * Unlike setData, this also resets whether rows show the remove icon. A null list clears all
   * rows.
   */
  public void setGroups(List<List<ApproverGroup>> groups, boolean canRemove) {
    this.removable = canRemove;
    this.groups.clear();
    
    if (groups != null) this.groups.addAll(groups);
    
    notifyDataSetChanged();
  }
  
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }
  
  
  /**
   * Flattens the selection in step order into a new list. A step with no selected candidate adds
   * nothing, and one with several adds each of them.
   */
  public List<ApproverGroup> getSelectedGroups() {
    List<ApproverGroup> ret = new ArrayList<>();
    
    for (List<ApproverGroup> group : groups) {
      for (ApproverGroup actor : group) {
        if (actor.isSelected()) ret.add(actor);
      }
    }
    
    return ret;
  }
  
  
  /**
   * 选中某一步骤中的指定人员
   */
  public void selectActor(int groupIndex, int actorIndex) {
    // Only the candidate at actorIndex stays selected and the rest are cleared; for a group of
    // size 3 and actorIndex 1 the flags become false, true, false. An actorIndex outside the group
    // clears every flag, while a bad groupIndex throws IndexOutOfBoundsException.
    List<ApproverGroup> group = groups.get(groupIndex);
    
    for (int i = 0; i < group.size(); i++) {
      groups.get(groupIndex).get(i).setSelected(i == actorIndex);
    }
    
    notifyDataSetChanged();
  }
  
  
  /**
   * ViewHolder, 步骤列表项ViewHolder
   */
  public static class Holder extends RecyclerView.ViewHolder {
    @Bind(R.id.name)              TextView  textView;
    @Bind(R.id.step)              TextView  step;
    @Bind(R.id.up_line)           View      upLine;
    @Bind(R.id.down_line)         View      downLine;
    @Bind(R.id.remove_actor)      ImageView removeActor;
    
    
    public Holder(View itemView) {
      super(itemView);
      // Fills the @Bind fields from itemView, so the holder is usable as soon as it is
      // constructed.
      ButterKnife.bind(this, itemView);
    }
  }
  
  
  //步骤点击监听
  public interface ActorClickListener {
    void onActorClick(int position, List<ApproverGroup> specifies);
  }
  
  
  public interface ChangeListener {
    void onChanged();
  }
}

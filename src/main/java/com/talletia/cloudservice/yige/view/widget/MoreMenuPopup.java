/*
 * A small drop-down menu with a private chat entry and a create group entry, each handled by its
 * own listener class; create group opens the person picker through CreateGroupClickListener. The
 * constructor inflates the layout and sizes the window to its content. It gives the window a
 * transparent ColorDrawable background so touches outside close it. toggle() then opens the menu
 * under an anchor, or closes it if it is already open.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;

public class MoreMenuPopup extends PopupWindow {

    @SuppressLint("InflateParams")
    public MoreMenuPopup(final Activity activity) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.dialog_im_more, null);
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0));
        TextView startPrivateChat = (TextView) contentView.findViewById(R.id.start_private_chat);
        TextView createGroup = (TextView) contentView.findViewById(R.id.create_group);
        createGroup.setOnClickListener(new CreateGroupClickListener(this, activity));
        startPrivateChat.setOnClickListener(new PrivateChatClickListener(this,activity));
    }

    /**
     * Opens under the view's bottom-left corner with no offset, or closes the menu if it is
     * showing.
     */
    public void toggle(View view) {
        if (!isShowing()) {
            showAsDropDown(view, 0, 0);
        } else {
            dismiss();
        }
    }
}

/*
 * Turns the approval-page response text into an ApprovalResult whose actors hold candidate
 * approvers. The owning request's parseResponse runs first, so server error flags throw before
 * "uList" is read. Each "uList" element becomes one ApprovalNode, and the finished node list is
 * then copied once per node into actors.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ApprovalNode;
import com.talletia.cloudservice.yige.data.model.ApprovalResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Func1;

class ActorListParser implements Func1<String, ApprovalResult> {
    final ActorListRequest request;

    ActorListParser(ActorListRequest request) {
        this.request = request;
    }

    @Override
    public ApprovalResult call(String response) {
        JSONObject json = request.parseResponse(response);

        ApprovalResult approvalResult = new ApprovalResult();
        List<List<ApprovalNode>> actors = new ArrayList<>();
        List<ApprovalNode> list  = new ArrayList<>();
        JSONObject jsonObject ;
        JSONArray jsonArray ;
        ApprovalNode node ;
        try {
            // A missing key or field, or an element that is not an object, raises JSONException,
            // which is reported as ServiceException with code 4.
            jsonArray = new JSONArray(json.getString("uList"));
        for(int i=0;i<jsonArray.length();i++){
             node = new ApprovalNode();
             jsonObject = jsonArray.getJSONObject(i);
            node.actorName = jsonObject.getString("USER_NAME");
            node.position = jsonObject.getString("ORG_NAME");
            node.uuId = jsonObject.getString("ID");
            list.add(node);
        }

        // Each row is its own copy holding every node: three users give three rows, each with the
        // same three nodes. Changing one row's list leaves the other rows unchanged.
        for (int i=0;i<list.size();i++){
            List<ApprovalNode> list1  = new ArrayList<>();
            list1.addAll(list);
            actors.add(list1);
        }

        }catch (JSONException e){
            e.printStackTrace();
            throw new ServiceException(4);
        }
        approvalResult.actors = actors;
        return approvalResult;

    }
}

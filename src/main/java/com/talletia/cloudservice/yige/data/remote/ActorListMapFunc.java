/*
 * Rx mapping step that turns a raw response string into approval node groups. It calls the owner
 * loader's parseResponse and passes the result to its parseActors, in that order.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.util.List;

import com.talletia.cloudservice.yige.data.model.ApprovalNode;

import rx.functions.Func1;

class ActorListMapFunc implements Func1<String, List<List<ApprovalNode>>> {
    final ActorListLoader owner;

    ActorListMapFunc(ActorListLoader owner) {
        this.owner = owner;
    }

    @Override
    public List<List<ApprovalNode>> call(String str) {
        return this.owner.parseActors(this.owner.parseResponse(str));
    }
}

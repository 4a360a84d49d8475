/*
 * Builds SimpleRecord rows from UserCard entries. Name becomes the title, head the subtitle and
 * time the description, and the id is the 1-based position.
 */
package com.talletia.cloudservice.yige.mapper;

import com.talletia.cloudservice.yige.data.model.UserCard;
import com.talletia.cloudservice.yige.modle.SimpleRecord;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RankMapper {
    @Inject
    public RankMapper() {
    }

    public SimpleRecord toRank(UserCard rank, int id) {
        SimpleRecord data = new SimpleRecord();
        data.setSubtitle(rank.head);
        data.setTitle(rank.name);
        data.setDescription(rank.time);
        data.setId(id);
        return data;
    }

    public List<SimpleRecord> toRankList(List<UserCard> ranks) {
        List<SimpleRecord> list = new ArrayList<>();
        // The id is i + 1, so the first card gets id 1; input order alone sets it.
        for (int i = 0; i < ranks.size(); i++) {
            list.add(toRank(ranks.get(i), i + 1));
        }
        return list;
    }
}

/*
 * Builds AwardModel ranking rows from RankingItem entries, copying name, head and the gold,
 * silver, bronze and total counts.
 */
package com.talletia.cloudservice.yige.mapper;

import com.talletia.cloudservice.yige.data.model.RankingItem;
import com.talletia.cloudservice.yige.modle.AwardModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AwardMapper {
    @Inject
    public AwardMapper() {
    }

    public AwardModel toAward(RankingItem item, int i) {
        AwardModel award = new AwardModel();
        award.setRank(i);
        award.setName(item.name);
        award.setHead(item.head);
        award.setBronze(item.bronze);
        award.setGold(item.gold);
        award.setSilver(item.silver);
        award.setTotal(item.total);
        return award;
    }

    public List<AwardModel> toAwardList(List<RankingItem> itemList) {
        List<AwardModel> list = new ArrayList<>();
        // Ranks are 1-based positions in the input list, so the third item gets rank 3. Input
        // order alone decides the rank.
        for (int i = 0; i < itemList.size(); i++) {
            list.add(toAward(itemList.get(i), i + 1));
        }
        return list;
    }
}

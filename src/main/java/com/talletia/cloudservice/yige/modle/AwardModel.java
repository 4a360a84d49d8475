/*
 * Holds one person's medal tally, name, head picture and rank as plain fields.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class AwardModel {

    private int bronze;
    private int gold;
    private String name;
    private int silver;
    /**
     * Stored independently of gold, silver and bronze, and nothing here checks that it equals
     * their sum; for example, 2 gold, 1 silver and 0 bronze can still carry any total.
     */
    private int total;
    /**
     * Read by both getHead and getHeadUrl.
     */
    private String head;
    /**
     * Zero until setRank runs, so an unfilled entry reads as rank 0.
     */
    private int rank;

    public int getBronze() {
        return bronze;
    }

    public void setBronze(int bronze) {
        this.bronze = bronze;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    /** The person's head picture: AwardMapper puts it in head. */
    public String getHeadUrl() {
        return head;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSilver() {
        return silver;
    }

    public void setSilver(int silver) {
        this.silver = silver;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}

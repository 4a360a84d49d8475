/*
 * Describes one task: id, name and description, start and end times as strings, a long timestamp,
 * the numbers priority, progress, completedCount and total, and a finished flag. None of these
 * values is derived from another here, so finished, progress and the counts can disagree unless
 * the code that fills them keeps them in step.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class TaskInfo {

    private int priority;
    private boolean finished;
    /**
     * completedCount and total are separate ints; 3 of 4 becomes 75 percent only if a reader works
     * it out, because nothing here does.
     */
    private int completedCount;
    private String description;
    private String endTime;
    private String id;
    private String name;
    /**
     * An int set directly, with no range enforced, so any value is kept as given.
     */
    private int progress;
    private String startTime;
    /**
     * A long, unlike startTime and endTime, which are text; its unit is not fixed here.
     */
    private long timestamp;
    private int total;

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
